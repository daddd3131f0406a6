/*
 * Holds the settings for one scan: a type number, lists of ignored entries and install paths, and
 * nullable callbacks for app, install, trash and information results.
 */
package com.quatatec.antiy.bean

import com.quatatec.antiy.listener.AntiyScanAppListener
import com.quatatec.antiy.listener.AntiyScanInstallListener
import com.quatatec.antiy.listener.GetInforListener
import com.quatatec.antiy.listener.ScanTrashListener

class  AnTiyConfig {
    var type: Int = 0
    var ignoreList: ArrayList<String>? = null
    var installPathList: List<String>? = null
    var scanInstallListener:  AntiyScanInstallListener? = null
    var scanAppListener: AntiyScanAppListener? = null
    var scanTrashListener: ScanTrashListener? = null
    var getInforListener: GetInforListener? = null
}
