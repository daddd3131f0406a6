/*
 * Runs the software scan screen. initViews starts a Lottie animation and an AnTiy app scan whose
 * config carries a SoftCheckScanListener. initData collects five title icons and starts the first
 * rotation. playNextRoundAnim ticks the current icon and rotates the next; after the fifth icon it
 * sets isAnimationFinish. isScanFinish, appinfoList and totalCount are public so the scan side can
 * fill them. softCheckEnd acts only when both flags are true, so it must be called after whichever
 * of the two finishes last. An empty result then leads to the finish page, and a non-empty one
 * replaces this fragment with SoftCheckResultFragment.
 */
package com.quatatec.cleanking.ui.softwarecheck.fragment

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.quatatec.antiy.AnTiyManager
import com.quatatec.antiy.bean.AnTiyConfig
import com.quatatec.antiy.bean.ScanAppInfo
import com.quatatec.antiy.constant.AntiyConstants
import com.quatatec.cleanking.R
import com.quatatec.cleanking.mvp.BaseFragment
import com.quatatec.cleanking.ui.finish.NewCleanFinishPlusActivity
import unnamed.AnalyticsTracker
import unnamed.CheckingBackClickListener
import unnamed.FloatPermissionUtils
import unnamed.RoundAnimListener
import unnamed.SoftCheckScanListener
import unnamed.StatusBarUtil

class SoftCheckingFragment : BaseFragment() {
    /**
     * Position of the icon currently rotating, from 0 up to titleList.size, which means all icons
     * are done.
     */
    private var index = 0
    private var titleList = ArrayList<ImageView>()

    var appinfoList: ArrayList<ScanAppInfo>? = null
    private var isAnimationFinish = false
    var isScanFinish = false
    var totalCount = 0
    private var rotation: ObjectAnimator? = null
    private val fragmentTag: String = "softResult"

    /**
     * 播放下一帧动画
     */
    fun playNextRoundAnim() {
        // Calls made after every icon is done fall through this guard and do nothing.
        if (index < titleList.size) {
            titleList[index].setImageResource(R.drawable.icon_virus_ok)
            ++index
            if (index < titleList.size) {
                // Keeps only the newest animator in rotation, so pause, resume and cancel act on
                // the icon that is spinning now.
                rotation = playRoundAnim(titleList[index])
            }
            // Trace with five icons: the fifth call ticks iv_title5 and moves index to 5. No new
            // rotation starts; isAnimationFinish becomes true and softCheckEnd is tried.
            if (index == titleList.size) {
                isAnimationFinish = true
                softCheckEnd()
            }
        }
    }


    /**
     * 时钟旋转动画
     */
    private fun playRoundAnim(iconOuter: ImageView): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(iconOuter, "rotation", 0f, 360f)
        // The animator was just created and not started, so this cancel has no effect.
        animator.cancel()
        animator.duration = 500
        // Two repeats give three full turns of 500 ms each, 1500 ms per icon and about 7.5 s for
        // all five.
        animator.repeatCount = 2
        animator.interpolator = LinearInterpolator()
        // The listener gets this fragment, so it can move the sequence on when the rotation ends.
        animator.addListener(RoundAnimListener(this))
        animator.start()
        return animator
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 设置toolbar上边距
     */
    private fun setToolBarMargin() {
        val startLayout = requireView().findViewById<View>(R.id.include_toolbar_start_content)
        val startLayoutLp = startLayout.layoutParams as LinearLayout.LayoutParams
        startLayoutLp.topMargin = StatusBarUtil.getStatusBarHeight(context)
    }
    /**
     * 设置后退按钮监听器
     */
    private fun setOnBackClickListener() {
        val backBtn = requireView().findViewById<ImageView>(R.id.img_back)
        backBtn.setOnClickListener(CheckingBackClickListener(this))
    }
    /**
     * 启动软件体检
     */
    private fun softCheckStart() {
        requireView().findViewById<LottieAnimationView>(R.id.lottie_soft_checking).setAnimation("data_soft_checking.json")
        // The folder for the images the JSON refers to is set before playAnimation, so they are
        // found when drawing starts.
        requireView().findViewById<LottieAnimationView>(R.id.lottie_soft_checking).setImageAssetsFolder("images_soft_checking")
        requireView().findViewById<LottieAnimationView>(R.id.lottie_soft_checking).playAnimation()
    }

    /**
     *  启动安天扫描
     */
    private fun startAntiyScan() {
        val antiyConfig = AnTiyConfig()
        antiyConfig.type = AntiyConstants.TYPE_SCAN_APP
        antiyConfig.scanAppListener = SoftCheckScanListener(this)
        antiyConfig.ignoreList = FloatPermissionUtils.getIgnoreList()
        AnTiyManager.get().startScan(requireContext(),antiyConfig)

    }




    fun softCheckEnd() {
        // Either finish path may call this; while one side is still running, it returns without
        // doing anything.
        if (isAnimationFinish && isScanFinish) {
            // A null list and an empty list both count as a scan with no risky apps.
            if (appinfoList == null || appinfoList!!.isEmpty()) {
                // Once the fragment is detached, activity is null and nothing happens; the flags
                // stay set.
                if (activity != null) {
                    FloatPermissionUtils.clearCheckState()
                    NewCleanFinishPlusActivity.launch(requireActivity(),104,true)
                    activity?.finish()

                }
            } else {
                val fragment = SoftCheckResultFragment().apply {
                    this.arguments = Bundle().apply {
                        // this@SoftCheckingFragment is needed because inside apply, this refers to
                        // the Bundle.
                        this.putParcelableArrayList(SoftCheckResultFragment.IntentKey.RESULT_KEY, this@SoftCheckingFragment.appinfoList)
                        this.putInt(SoftCheckResultFragment.IntentKey.COUNT_KEY, this@SoftCheckingFragment.totalCount)
                    }
                }
                // The fragment was just created, so isAdded is false here. The tag lookup is what
                // stops a second result page from being added on repeated calls.
                if (!fragment.isAdded) {
                    val item = this.fragmentManager?.findFragmentByTag(fragmentTag)
                    if (item == null) {
                        val transaction = this.fragmentManager?.beginTransaction()
                        // Replacing in frame_layout removes this fragment and its animations from
                        // the host container.
                        transaction?.replace(R.id.frame_layout, fragment, fragmentTag)?.commitAllowingStateLoss()
                    }
                }
            }
        }
    }

    override fun initData() {
        //初始化动画点
        titleList.add(requireView().findViewById(R.id.iv_title1))
        titleList.add(requireView().findViewById(R.id.iv_title2))
        titleList.add(requireView().findViewById(R.id.iv_title3))
        titleList.add(requireView().findViewById(R.id.iv_title4))
        titleList.add(requireView().findViewById(R.id.iv_title5))
        // index is 0 here, so the first icon starts spinning.
        rotation = playRoundAnim(titleList[index])
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setToolBarMargin()
        setOnBackClickListener()
        softCheckStart()
        startAntiyScan()

    }

    override fun setLayout(): Int {
        return R.layout.fragment_soft_checking
    }

    override fun onBackPressed(): Boolean {
        return onBackPressedTracked()
    }

    override fun onDestroy() {
        // 视图可能已被销毁
        view?.findViewById<LottieAnimationView>(R.id.lottie_soft_checking)?.cancelAnimation()
        // Stops only the current icon's rotation; earlier animators have already run to their end.
        rotation?.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        AnalyticsTracker.trackPageEnd("software_detection_scan_page_view_page", "软件检测扫描页浏览", "software_detection_scan_page", "software_detection_scan_page")

        // requireView throws if the view is gone. The null check only covers a layout without the
        // Lottie view.
        if (requireView().findViewById<LottieAnimationView>(R.id.lottie_soft_checking) != null) {
            requireView().findViewById<LottieAnimationView>(R.id.lottie_soft_checking).pauseAnimation()
        }
        rotation?.pause()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackPageStart("software_detection_scan_page_view_page", "软件检测扫描页浏览")
        if (requireView().findViewById<LottieAnimationView>(R.id.lottie_soft_checking) != null) {
            requireView().findViewById<LottieAnimationView>(R.id.lottie_soft_checking).resumeAnimation()
        }
        rotation?.resume()

    }


    /**
     * Logs the scan-page return click, then returns the base class decision.
     */
    fun onBackPressedTracked(): Boolean {
        AnalyticsTracker.trackClick("return_click", "软件监测扫描页返回点击", "software_detection_scan_page", "software_detection_scan_page")
        return super.onBackPressed()
    }

}
