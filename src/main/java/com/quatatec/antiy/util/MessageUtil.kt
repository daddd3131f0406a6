/*
 * Packs a scan outcome into an android.os.Message so engine callbacks can pass it to the scan
 * handler's thread.
 */
package com.quatatec.antiy.util

import android.os.Message
import com.quatatec.antiy.bean.ScanAppInfo
import com.quatatec.antiy.bean.ScanResult

object MessageUtil {
    /** A message for AnTiyManager.ScanHandler: what names the engine, obj the ScanResult. */
    fun createScanMessage(infoList: Set<ScanAppInfo>?, state: Int, what: Int, count: Int = 0): Message {
        // A fresh Message for each call; count defaults to 0, as on the error path where no total
        // exists.
        val message = Message()
        message.what = what
        message.obj = ScanResult(state).apply {
            this.infoList = infoList
            this.count = count
        }
        return message
    }
}
