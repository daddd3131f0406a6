package com.quatatec.antiy.constant

object AntiyConstants {

    const val RISK_APP_KEY = "YOUR_RISK_APP_KEY"

    //scan type
    const val TYPE_SCAN_APP = 1//扫描应用
    const val TYPE_SCAN_INSTALL = 2//扫描安装包
    const val TYPE_SCAN_CLEAN = 3//扫描垃圾

    //version update state
    const val NO_UPDATE = 0
    const val HAS_UPDATE = 1

    //scan state
    const val STATE_ERROR = -1
    const val STATE_NONE = 0
    /**
     * States are not ordered by progress: FINISH is 1 and SCANING is 2, so compare by equality
     * only.
     */
    const val STATE_SCANING = 2
    const val STATE_FINISH = 1
}
