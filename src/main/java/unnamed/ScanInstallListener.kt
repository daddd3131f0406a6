/*
 * Receives the APK scan result. It logs the elapsed time, measured from the startTime the caller
 * recorded when the scan began, and the number of risky files, then stores the result on the
 * scanning fragment.
 */
package unnamed

import com.quatatec.antiy.bean.ScanAppInfo
import com.quatatec.antiy.listener.AntiyScanInstallListener
import com.quatatec.cleanking.ui.apkcheck.fragment.ApkFileDetectingFragment

/** The risky APK files found go to the scanning page, which shows them once its progress is done too. */
class ScanInstallListener(private val fragment: ApkFileDetectingFragment, private val startTime: Long) :
        AntiyScanInstallListener {
    override fun scanFinish(list: ArrayList<ScanAppInfo>) {
        Logger.log("安装包扫描用时${System.currentTimeMillis() - startTime}ms", "风险${list.size}个")
        // Both fields are set before showApkResult runs, so it sees the finished scan.
        fragment.scanAppInfo = list
        fragment.isApkDetected = true
        showApkResult(fragment)
    }
}
