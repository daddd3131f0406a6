/*
 * Start screen shown before a software check runs. initViews pushes the toolbar below the status
 * bar and draws the tip text and start button in fake bold. It also starts an endless alpha pulse
 * on the board-line image and attaches the start and back click listeners. The pulse is paused in
 * onPause, resumed in onResume and cancelled in onDestroy. Back presses log a click event before
 * handing off to the base class.
 */
package com.quatatec.cleanking.ui.softwarecheck.fragment

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quatatec.cleanking.R
import com.quatatec.cleanking.mvp.BaseFragment
import unnamed.AnalyticsTracker
import unnamed.StartBackClickListener
import unnamed.StartClickListener
import unnamed.StatusBarUtil

class SoftCheckStartFragment : BaseFragment() {

    val mFragmentSoftChecking = SoftCheckingFragment()
    val fragmentTag = "softChecking"
    /**
     * Null until startPropertyAnim runs in initViews; the lifecycle hooks use ?. so they still
     * work before that.
     */
    private var animator: ObjectAnimator? = null

    private fun setToolBarMargin() {
        val startLayout = requireView().findViewById<View>(R.id.include_toolbar_start_content)
        val startLayoutLp = startLayout.layoutParams as LinearLayout.LayoutParams
        // Changes the existing params object in place. The cast assumes the include sits inside a
        // LinearLayout, otherwise it throws ClassCastException.
        startLayoutLp.topMargin = StatusBarUtil.getStatusBarHeight(context)
    }

    private fun setStartClickListener() {
        val start = requireView().findViewById<Button>(R.id.start_check)
        start.setOnClickListener(StartClickListener(this))
    }

    private fun setOnBackClickListener() {
        val backBtn = requireView().findViewById<ImageView>(R.id.img_back)
        backBtn.setOnClickListener(StartBackClickListener(this))
    }

    override fun onBackPressed(): Boolean {
        return onBackPressedTracked()
    }

    override fun setLayout(): Int {
        return R.layout.fragment_soft_chek_start
    }

    override fun initData() {

    }

    override fun initViews(savedInstanceState: Bundle?) {
        setToolBarMargin()
        setTextThickness()
        startPropertyAnim()
        setStartClickListener()
        setOnBackClickListener()
    }

    private fun setTextThickness() {
        //字体设置加粗变形
        val tvText = requireView().findViewById<TextView>(R.id.tv_soft_check_tips)
        val paint = tvText.paint
        // Fake bold thickens the glyph strokes when drawing, so no bold typeface is needed.
        paint.isFakeBoldText = true
        val startButton = requireView().findViewById<Button>(R.id.start_check)
        val startPaint = startButton.paint
        startPaint.isFakeBoldText = true
    }

    private fun startPropertyAnim() {
        // Fades from full opacity to 0.1. With 500 ms per pass and REVERSE mode, one fade out and
        // back in takes 1000 ms.
        animator = ObjectAnimator.ofFloat(requireView().findViewById<ImageView>(R.id.iv_board_line), "alpha", 1.0f, 0.1f)
        animator?.apply {
            duration = 500
            repeatMode = ValueAnimator.REVERSE
            // INFINITE means the pulse only stops when cancelled, which happens in onDestroy.
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    override fun onDestroy() {
        animator?.cancel()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        AnalyticsTracker.trackPageEnd(
            "software_detection_startup_page_view_page",
            "软件监测启动页浏览",
        "software_detection_startup_page",
        "software_detection_startup_page")
        // pause keeps the current position, so onResume continues the pulse from where it stopped.
        animator?.pause()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackPageStart("software_detection_startup_page_view_page", "软件监测启动页浏览")
        animator?.resume()

    }

    /**
     * Logs the return click first, then passes back the base class result, which decides whether
     * the press was consumed.
     */
    fun onBackPressedTracked(): Boolean {
        AnalyticsTracker.trackClick(
            "return_click",
            "软件监测启动页返回点击",
            "software_detection_startup_page",
            "software_detection_startup_page"
        )
        return super.onBackPressed()
    }

}
