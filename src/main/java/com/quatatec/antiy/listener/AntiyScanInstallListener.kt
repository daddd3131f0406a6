/*
 * Receives the flagged APK files when a file scan completes.
 */
package com.quatatec.antiy.listener

import com.quatatec.antiy.bean.ScanAppInfo

interface AntiyScanInstallListener {
    /** The risky APK files found. */
    fun scanFinish(list: ArrayList<ScanAppInfo>)
}
