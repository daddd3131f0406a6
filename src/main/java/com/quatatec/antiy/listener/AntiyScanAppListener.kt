/*
 * Receives the outcome of an installed-app scan: how many apps were checked and which were
 * flagged.
 */
package com.quatatec.antiy.listener

import com.quatatec.antiy.bean.ScanAppInfo

interface AntiyScanAppListener {
    /** The number of installed apps scanned. */
    fun scanTotal(count: Int)

    /** The risky apps found, without the ignored ones. */
    fun scanFinish(list: ArrayList<ScanAppInfo>)
}
