/*
 * On each tap, in order: the click is logged, and the checked list is read from scanApkView.
 * filesDelete then returns how many files were removed, and the remaining count and clean time are
 * saved. Finally a cleaning fragment carrying risk and normal names replaces frame_layout.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.quatatec.cleanking.R
import com.quatatec.cleanking.ui.apkcheck.fragment.ApkFileCleanFragment
import com.quatatec.cleanking.ui.apkcheck.fragment.ApkFileDetectResultFragment
import com.quatatec.cleanking.ui.main.bean.ApkDetectInfo
import com.quatatec.cleanking.ui.view.ScanApkView
import com.quatatec.cleanking.ui.viruskill.model.ScanTextItemModel

/** One-key clean: deletes the checked APK files, records the check and shows the cleaning page. */
class CleanClickListener(private val fragment: ApkFileDetectResultFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        AnalyticsTracker.trackClick("one_click_cleaning_click", "安装包一键清理点击", "Installation_package_results_page", "Installation_package_results_page")
        val checked = fragment.requireView().findViewById<ScanApkView>(R.id.scanApkView).getCheckList()
        val deleted = fragment.filesDelete(checked)
        // Remaining count is the scan list size minus the deleted count, floored at 0. For
        // example, 5 scanned and 2 deleted stores 3, and 5 scanned with 7 deleted stores 0; a null
        // list counts as 0.
        FloatPermissionUtils.saveApkNum(maxOf(0, (fragment.scanApkList?.size ?: 0) - deleted))
        FloatPermissionUtils.saveApkCleanTime()
        // The count and time are already saved even when no fragment comes back here.
        val clean = ApkFileCleanFragment.newInstance() ?: return
        clean.arguments = Bundle().apply {
            // deteType 1 goes to the risk list and 2 to the normal list; any other type goes to
            // neither.
            putParcelableArrayList(ApkFileCleanFragment.IntentKey.RISK_LIST_KEY, names(checked.filter { it.deteType == 1 }))
            putParcelableArrayList(ApkFileCleanFragment.IntentKey.NORMAL_LIST_KEY, names(checked.filter { it.deteType == 2 }))
        }
        fragment.requireFragmentManager().beginTransaction().replace(R.id.frame_layout, clean).commitAllowingStateLoss()
    }

    /**
     * Each name is taken from riskInfo first, then firstJunkInfo, and is null when both are
     * missing.
     */
    private fun names(list: List<ApkDetectInfo>) =
            ArrayList(list.map { ScanTextItemModel(it.riskInfo?.appName ?: it.firstJunkInfo?.appName) })
}
