/*
 * Carries one information item as a nullable title, link and picture URL.
 */
package com.quatatec.antiy.bean

class InformationBean(var title:String?,var url:String?,var picUrl:String?)
