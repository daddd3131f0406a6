package unnamed

import com.quatatec.antiy.bean.ScanAppInfo
import com.quatatec.antiy.listener.AntiyScanInstallListener
import com.quatatec.cleanking.ui.apkcheck.fragment.ApkFileDetectingFragment
import kotlin.jvm.internal.Ref

/** The risky APK files found go to the scanning page, which shows them once its progress is done too. */
class ScanInstallListener(private val fragment: ApkFileDetectingFragment, private val startTime: Ref.LongRef) :
        AntiyScanInstallListener {
    override fun scanFinish(list: ArrayList<ScanAppInfo>) {
        Logger.log("安装包扫描用时${System.currentTimeMillis() - startTime.element}ms", "风险${list.size}个")
        fragment.scanAppInfo = list
        fragment.isApkDetected = true
        showApkResult(fragment)
    }
}
