/*
 * Shows the outcome of a software risk scan. initData reads the parceled ScanAppInfo list and the
 * total scanned count from the arguments under the IntentKey names, which SoftCheckingFragment
 * writes. It then fills the header with the enlarged risk count, hands the list to ScanAppView,
 * and wires the toolbar and pass-button clicks. initView and initEvent both call requireView, so
 * initData must run once the view exists. Lifecycle hooks send page-start and page-end events to
 * both analytics helpers.
 */
package com.quatatec.cleanking.ui.softwarecheck.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.quatatec.antiy.bean.ScanAppInfo
import com.quatatec.cleanking.R
import com.quatatec.cleanking.mvp.BaseFragment
import com.quatatec.cleanking.ui.view.ScanAppView
import com.quatatec.cleanking.ui.viruskill.ITransferPagePerformer
import com.quatatec.statistic.xnplus.NPHelper
import unnamed.AnalyticsTracker
import unnamed.PassClickListener
import unnamed.ScanViewCallbackImpl
import unnamed.StatusBarUtil
import unnamed.ToolBarClickListener

class SoftCheckResultFragment : BaseFragment() {
    /**
     * Stays null when the arguments lack RESULT_KEY; the title then reports 0 risks.
     */
    var appinfoList: ArrayList<ScanAppInfo>? = null
    var totalCount = 0

    /**
     * Bundle keys shared with SoftCheckingFragment.softCheckEnd, which builds this fragment's
     * arguments.
     */
    object IntentKey {
        const val RESULT_KEY = "antiy_result"
        const val COUNT_KEY = "antiy_count"
    }

    /**
     * lateinit and never assigned here; reading it before something outside this file sets it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var transfer: ITransferPagePerformer

    override fun initViews(savedInstanceState: Bundle?) {
    }

    private fun initView() {
        val toolBar = requireView().findViewById<LinearLayout>(R.id.toolBar)
        val toolLayoutParams = toolBar.layoutParams as LinearLayout.LayoutParams
        toolLayoutParams.topMargin = StatusBarUtil.getStatusBarHeight(context)
        // Example: with 3 risky apps the title is "发现3项风险软件".
        val title: String = "发现" + (appinfoList?.size ?: 0) + "项风险软件"
        val tvVirusResultTitle = requireView().findViewById<TextView>(R.id.tv_virus_result_title)
        // The same count string is passed separately so biggerText can locate it inside the title.
        tvVirusResultTitle.text = biggerText(title, (appinfoList?.size ?: 0).toString())

        val tvVirusResultContent =
            requireView().findViewById<TextView>(R.id.tv_virus_result_content)

        // totalCount is the number of apps scanned, not the number of risky ones.
        tvVirusResultContent.text =
            "本次共扫描" + totalCount + "款软件"
        val tvTitle = requireView().findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = "软件体检"
        // This is the same toolBar view already fetched for the margin; its click goes to
        // ToolBarClickListener.
        val toolbar = requireView().findViewById<LinearLayout>(R.id.toolBar)
        toolbar.setOnClickListener(ToolBarClickListener(this))
        AnalyticsTracker.trackPageStart("Software_physical_examination_new_custom", "软件体检查询结果页曝光", "Software_physical_examination_new", "Software_physical_examination_new")
        val scanView = requireView().findViewById<ScanAppView>(R.id.scanView)
        scanView.init(
            appinfoList,
            false,
            ScanViewCallbackImpl(this),
            3
        )
    }


    /**
     * 放大文本中的数字部分
     */
    fun biggerText(content: String, count: String): SpannableString {
        val spannableString = SpannableString(content)
        // Takes the first match of count. In the title, "发现" contains no digits, so the first
        // match is the count itself. Example: "发现3项风险软件" with "3" gives indexFrom 2 and indexTo 3.
        // The caller must make sure count occurs in content, otherwise indexFrom is -1 and setSpan
        // rejects the range.
        val indexFrom = content.indexOf(count, 0, false)
        val indexTo = indexFrom + count.length
        // The dimension resource is resolved to pixels, and AbsoluteSizeSpan treats the value as
        // pixels.
        val absoluteSizeSpan = AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.dp_35))
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the number from taking the
        // larger size.
        spannableString.setSpan(absoluteSizeSpan, indexFrom, indexTo, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    private fun initEvent() {
        val tvPass = requireView().findViewById<AppCompatTextView>(R.id.tv_pass)
        tvPass.setOnClickListener(PassClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setLayout(): Int {
        return R.layout.fragment_soft_check_result_layout
    }

    override fun initData() {

        val bundle = arguments
        appinfoList = bundle?.getParcelableArrayList(IntentKey.RESULT_KEY)
        // getInt already returns 0 for a missing key; the elvis operator covers a null bundle.
        totalCount = bundle?.getInt(IntentKey.COUNT_KEY) ?: 0

        // The fields must be filled before initView, because initView reads them to build the
        // texts and the list view.
        initView()
        initEvent()
        AnalyticsTracker.trackPageStart("virus_killing_scan_result_page_view_page", "用户在病毒查杀诊断页浏览")
    }

    fun finish() {
        // Closes the whole host activity, not just this fragment, and then logs the return click.
        requireActivity().finish()
        AnalyticsTracker.trackClick("return_click", "用户在病毒查杀诊断页返回", "", "virus_killing_scan_result_page")
    }



    override fun onDestroy() {
        super.onDestroy()
        AnalyticsTracker.trackPageEnd("virus_killing_scan_result_page_view_page", "用户在病毒查杀诊断页浏览", "", "virus_killing_scan_result_page")
    }

    /**
     * Pairs with onResume, so every visible stretch of this page is reported as its own page view.
     */
    override fun onPause() {
        super.onPause()
        //NP统计
        NPHelper.onViewPageEnd("virus_killing_scan_result_page", "home_page")
    }

    override fun onResume() {
        super.onResume()
        //NP统计
        NPHelper.onViewPageStart("virus_killing_scan_result_page")
    }
}
