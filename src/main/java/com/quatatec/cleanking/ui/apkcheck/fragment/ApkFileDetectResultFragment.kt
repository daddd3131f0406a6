/*
 * Shows the result page of the install package scan. Before the view exists, `newInstance` packs
 * two lists into the arguments: scanned app info as a Parcelable list and found package entries as
 * a Serializable. `initData` reads both back and then calls the private `initView`. That method
 * sets the title to the app-info count, with the number enlarged by `biggerText`, and sets the
 * content line to the package count. It also hands both lists to `ScanApkView` and attaches the
 * click listeners. `filesDelete` is separate: it deletes the files of checked `ApkDetectInfo`
 * items and reports how many succeeded.
 */
package com.quatatec.cleanking.ui.apkcheck.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.jess.arms.base.BaseFragment
import com.quatatec.antiy.bean.ScanAppInfo
import com.quatatec.cleanking.R
import com.quatatec.cleanking.ui.main.bean.ApkDetectInfo
import com.quatatec.cleanking.ui.main.bean.FirstJunkInfo
import com.quatatec.cleanking.ui.view.ScanApkView
import unnamed.AnalyticsTracker
import unnamed.ApkFileScanner
import unnamed.ArmBasePresenter
import unnamed.CleanClickListener
import unnamed.DefaultScanApkCallback
import unnamed.AppComponent
import unnamed.ResultToolbarClickListener
import unnamed.StatusBarUtil

/**
 *  安装包垃圾，检测结果页面
 * */
class ApkFileDetectResultFragment : BaseFragment<ArmBasePresenter>() {

    /**
     * Stays null when the argument is missing, and every count shown on the page then falls back
     * to 0.
     */
    var appinfoList: ArrayList<ScanAppInfo>? = null
    var scanApkList: ArrayList<FirstJunkInfo>? = null

    object IntentKey {
        //扫描过的apk参数key
        const val ANTIY_APK_RESULT_KEY = "antiy_apk_result"

        //扫描安装包的参数key
        const val SCAN_APK_RESULT_KEY = "scan_apk_result"
    }

    companion object {
        fun newInstance(
            apkinfo: ArrayList<ScanAppInfo>,
            scanList: ArrayList<FirstJunkInfo>
        ): ApkFileDetectResultFragment? {
            // The keys and `put` methods here must match the getters in `initData`, or the lists
            // come back null.
            val fragment = ApkFileDetectResultFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(IntentKey.ANTIY_APK_RESULT_KEY, apkinfo)
            bundle.putSerializable(IntentKey.SCAN_APK_RESULT_KEY, scanList)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The list was stored with `putSerializable`, so it is read back as Serializable and cast;
        // a missing key yields null.
        scanApkList = (arguments?.getSerializable(IntentKey.SCAN_APK_RESULT_KEY)) as ArrayList<FirstJunkInfo>?
        appinfoList = arguments?.getParcelableArrayList(IntentKey.ANTIY_APK_RESULT_KEY)
        // `initView` calls `requireView`, which throws IllegalStateException if the fragment's
        // view has not been created yet.
        this.initView()
    }

    override fun setData(data: Any?) {
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_apkfile_detect_result_layout, container, false)
    }

    private fun initView() {
        AnalyticsTracker.customEvent("Installation_package_results_page_custom",
                "安装包检测结果页曝光"
                , ""
                , "Installation_package_results_page")
        // Pushes the toolbar down by the status bar height, so it sits below the status bar.
        val toolBar = requireView().findViewById<LinearLayout>(R.id.toolBar)
        (toolBar.getLayoutParams() as LinearLayout.LayoutParams).topMargin =
            StatusBarUtil.getStatusBarHeight(this.context)
        // The same count string is later searched for inside this text, so both must be built from
        // the same value.
        val text =
            getString(R.string.apk_virus_find, (appinfoList?.size ?: 0).toString())

        var titleTextView =
            requireView().findViewById<TextView>(R.id.tv_virus_result_title)
                biggerText(text, (appinfoList?.size ?: 0).toString()).apply {
                titleTextView.text = this
            }
        requireView().findViewById<TextView>(R.id.tvTitle)
            .setText(getString(R.string.apk_detection))
        requireView().findViewById<TextView>(R.id.tv_virus_result_content).text =
            getString(R.string.scan_apk_num, (scanApkList?.size ?: 0).toString())
        toolBar.setOnClickListener(ResultToolbarClickListener(this))
        val scanApkView =
            requireView().findViewById<ScanApkView>(R.id.scanApkView)
        scanApkView.init(appinfoList, scanApkList, false, DefaultScanApkCallback())

        requireView().findViewById<TextView>(R.id.tv_one_clean)
            .setOnClickListener(CleanClickListener(this))
    }

    /**
     * Enlarges only the first occurrence of `bigText`. For example, with text "1 of 10" and
     * bigText "1", index is 0 and lastIndex is 1, so only the leading "1" gets the size span.
     */
    private fun biggerText(text: String, bigText: String): SpannableString {
        val spannableString = SpannableString(text)
        val index = text.indexOf(bigText)
        val lastIndex = index + bigText.length
        spannableString.setSpan(
                AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.dp_35)),
                index,
                lastIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }
    /**
     * 真正删除ApkFile
     */
    fun filesDelete(apkList: List<ApkDetectInfo>): Int {
        // Counts each checked item whose file was deleted.
        var deleteApkCount = 0
        // One exception ends the loop, and the count covers the files deleted before it.
        try {
            // Unchecked items are skipped. Type 1 deletes `riskInfo.path`, type 2 deletes
            // `firstJunkInfo.garbageCatalog`, and any other type is ignored.
            for (apkDetectInfo in apkList) {
                if (apkDetectInfo.isCheckded) {
                    if (apkDetectInfo.deteType == 1) {
                        if (ApkFileScanner.deleteFile(
                                apkDetectInfo.riskInfo.path
                        )) deleteApkCount++
                    } else if (apkDetectInfo.deteType == 2) {
                        var firstJunkInfo = apkDetectInfo.firstJunkInfo
                        if (ApkFileScanner.deleteFile(firstJunkInfo.garbageCatalog
                        )) deleteApkCount++
                    }
                }
            }
        } catch (e: Exception) { }

        // If an exception stopped the loop early, this is a partial count.
        return deleteApkCount
    }
}
