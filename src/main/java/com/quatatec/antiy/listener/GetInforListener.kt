/*
 * Callback through which a list of information items is delivered.
 */
package com.quatatec.antiy.listener

import com.quatatec.antiy.bean.InformationBean

interface GetInforListener {
    fun getInfors(infors:List<InformationBean>)
}
