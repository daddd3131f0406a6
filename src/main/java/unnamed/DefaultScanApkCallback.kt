/*
 * Logs the number of checked APK entries each time the checked list changes.
 */
package unnamed

import com.quatatec.cleanking.ui.main.bean.ApkDetectInfo

/** Logs the APK check's selection. */
class DefaultScanApkCallback : ApkCheckedEmptyListener {
    override fun onListChanged(checkedList: List<ApkDetectInfo>) {
        Logger.log("安装包已勾选", checkedList.size.toString())
    }
}
