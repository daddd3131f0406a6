/*
 * Starts virus scans on the engine and turns their callbacks into one handler message per scan.
 * Each scan gets its own VirusListener, so the flagged set and the total start empty every time.
 * The listener posts its result when the engine reports the end, while a negative start status
 * makes fail post an error instead. Library updates report straight to the VirusUpdateListener.
 */
package com.quatatec.antiy.util

import android.content.Context
import android.text.TextUtils
import com.avl.engine.AVLAppInfo
import com.avl.engine.AVLEngine
import com.avl.engine.AVLScanListener
import com.quatatec.antiy.AnTiyManager
import com.quatatec.antiy.bean.ScanAppInfo
import com.quatatec.antiy.constant.AntiyConstants
import com.quatatec.antiy.listener.VirusUpdateListener

/**
 * The virus engine's side of the scans: each result goes to the handler as WHAT_VIRUS_SCAN_END, with the
 * apps carrying a virus and the number scanned.
 */
object VirusScanUtil {

    /** Virus scan of the installed apps. */
    fun scanApp(context: Context?, handler: AnTiyManager.ScanHandler?) {
        val status = AVLEngine.scanInstalled(context, VirusListener(context, handler))
        if (status < 0) fail(handler, status)
    }

    /** Virus scan of the APK files at these paths, the ones the risk scan gets. */
    fun scanInstall(context: Context?, handler: AnTiyManager.ScanHandler?, installList: List<String>) {
        val status = AVLEngine.scan(context, installList, VirusListener(context, handler))
        if (status < 0) fail(handler, status)
    }

    private fun fail(handler: AnTiyManager.ScanHandler?, status: Int) {
        LogUtil.virusErrorResultPrint(status)
        // The error message carries a null set and count 0. That is how a failed scan differs from
        // a finished scan that found nothing, which carries an empty set.
        handler?.sendMessage(MessageUtil.createScanMessage(null, AntiyConstants.STATE_ERROR, AnTiyManager.WHAT_VIRUS_SCAN_END))
    }

    fun stopScan(context: Context?) {
        AVLEngine.stopScan(context)
    }

    fun update(listener: VirusUpdateListener?) {
        // Only a changed value of exactly 1 gives HAS_UPDATE. A negative return gives updateError,
        // and updateFinish comes only from the callback.
        val result = AVLEngine.update { changed ->
            listener?.updateFinish(if (changed == 1) AntiyConstants.HAS_UPDATE else AntiyConstants.NO_UPDATE)
        }
        if (result < 0) {
            LogUtil.virusErrorResultPrint(result)
            listener?.updateError(result)
        }
    }

    fun stopUpdate() {
        AVLEngine.stopUpdate()
    }

    private class VirusListener(val context: Context?, val handler: AnTiyManager.ScanHandler?) : AVLScanListener {
        private val found = HashSet<ScanAppInfo>()
        private var count = 0

        override fun scanCount(count: Int) {
            LogUtil.e("病毒扫描个数:$count")
            this.count = count
        }

        override fun scanSingleEnd(info: AVLAppInfo) {
            if (!TextUtils.isEmpty(info.virusName)) {
                LogUtil.e("病毒:${info.virusName},包名:${info.packageName},path--${info.path}")
                // Only entries with a non-empty virus name are kept. A null install time becomes
                // 0L, so that app's date is the epoch start, formatted in the local time zone.
                found.add(ScanAppInfo(
                        info.appName, info.packageName,
                        StringUtil.getVirusType(info.virusName),
                        info.virusName,
                        getAppVersionName(context, info.packageName),
                        TimeUtils.millis2String(getAppInstallTime(context, info.packageName) ?: 0L, "yyyy-MM-dd"),
                        0,
                        info.path
                ))
            }
        }

        override fun scanFinished() {
            LogUtil.e("病毒扫描结束")
            handler?.sendMessage(MessageUtil.createScanMessage(found, AntiyConstants.STATE_FINISH, AnTiyManager.WHAT_VIRUS_SCAN_END, count))
        }

        /**
         * Stopping only logs; the handler gets no message for a stopped scan.
         */
        override fun scanStop() {
            LogUtil.e("病毒扫描暂停")
        }
    }
}
