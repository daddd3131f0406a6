/*
 * Runs the install package scanning page. `initData` works in a fixed order. It first initialises
 * the antivirus engine, then starts a countdown timer and attaches the animation listener and back
 * button. Last comes the file scan: a primary search, with a fallback search if the primary finds
 * nothing. Paths of any found packages go into an `AnTiyConfig` for an install scan, whose results
 * go to `ScanInstallListener` along with the start time. When nothing is found, the page records a
 * zero count and the clean time, then jumps straight to the finish screen. The engine is released
 * in `onDestroy`.
 */
package com.quatatec.cleanking.ui.apkcheck.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.TextUtils
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.jess.arms.base.BaseFragment
import com.quatatec.antiy.AnTiyManager
import com.quatatec.antiy.bean.AnTiyConfig
import com.quatatec.antiy.bean.ScanAppInfo
import com.quatatec.antiy.constant.AntiyConstants
import com.quatatec.cleanking.R
import com.quatatec.cleanking.ui.finish.NewCleanFinishPlusActivity
import com.quatatec.cleanking.ui.main.bean.FirstJunkInfo
import unnamed.ApkDetectCountDownTimer
import unnamed.ApkFileScanner
import unnamed.BackClickListener
import unnamed.ArmBasePresenter
import unnamed.ClickThrottle
import unnamed.CollectionUtils
import unnamed.AppComponent
import unnamed.FloatPermissionUtils
import unnamed.ScanAnimationListener
import unnamed.ScanInstallListener
import unnamed.Logger

/**
 *  安装包垃圾扫描中的页面
 * */
class ApkFileDetectingFragment : BaseFragment<ArmBasePresenter>() {

    /**
     * 14850 ms at 150 ms per tick gives 99 ticks.
     */
    private val millisInFuture: Long = 14850
    private val countDownInterval: Long = 150
    var scanAppInfo: ArrayList<ScanAppInfo>? = null
    var apkJunkInfos: ArrayList<FirstJunkInfo>? = null
    var timer: CountDownTimer? = null
    var isApkDetected = false

    /**
     * 是否播放完动画
     */
    var isAnimed = false

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    override fun setData(data: Any?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Must run before `scanApkPath`, which calls `startScan` on the same manager.
        AnTiyManager.get().initAVL(mContext.applicationContext, true)
        startCountDown()
        scanAnimListener()
        backInit()
        scanApkPath()
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_apkfile_detecting, container, false)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with `initAVL` in `initData`, using the same application context.
        AnTiyManager.get().destroy(mContext.applicationContext)
    }

    fun getProgressText(progress: Int): SpannableString? {
        // For progress 42 the text is "42 %": its length is 4, so the range passed is 0 to 2,
        // covering only the digits.
        val progressText = progress.toString() + " %"
        return ClickThrottle.createSizeSpan(progressText, 4f, 0, progressText.length - 2)
    }

    /**
     * 倒计时
     */
    private fun startCountDown() {
        requireView().findViewById<TextView>(R.id.txtPro).typeface =
                Typeface.createFromAsset(context?.assets, "fonts/DIN-Medium.otf")
        timer = ApkDetectCountDownTimer(this, millisInFuture, countDownInterval)
        timer?.start()
    }

    fun scanAnimListener() {
        requireView().findViewById<LottieAnimationView>(R.id.lottie_apk_checking)
                .addAnimatorUpdateListener(ScanAnimationListener.INSTANCE)
    }

    fun backInit() {
        requireView().findViewById<TextView>(R.id.tv_title_name).setText(R.string.apk_detection)
        requireView().findViewById<ImageView>(R.id.img_back).setOnClickListener(BackClickListener(this))
    }

    fun scanApkPath() {
        val scanner = ApkFileScanner()
        //扫描结果
        apkJunkInfos = scanner.scanPrimary() as ArrayList<FirstJunkInfo>?
        //如果没扫描到安装包
        if (apkJunkInfos != null && apkJunkInfos!!.isEmpty()) {
            apkJunkInfos = scanner.scanFallback() as ArrayList<FirstJunkInfo>?
        }
        Logger.log("scanApkPath--${apkJunkInfos?.size}${Gson().toJson(apkJunkInfos)}")
        if (!CollectionUtils.isEmpty(apkJunkInfos)) {
            // Taken just before the scan starts and passed to the listener.
            val startTime = System.currentTimeMillis()
            var installConf = AnTiyConfig().apply {
                var pathList: MutableList<String> = ArrayList<String>()
                for (app in apkJunkInfos!!) {
                    // Entries with an empty `garbageCatalog` are left out, so `pathList` can be
                    // shorter than `apkJunkInfos`.
                    if (!TextUtils.isEmpty(app.garbageCatalog)) {
                        pathList.add(app.garbageCatalog)
                    }
                }
                installPathList = pathList
                type = AntiyConstants.TYPE_SCAN_INSTALL
                //扫描的回调
                scanInstallListener = ScanInstallListener(this@ApkFileDetectingFragment, startTime)
            }
            //扫描
            AnTiyManager.get().startScan(mContext.applicationContext, installConf)
        } else {
            // Nothing to scan: the zero count and the clean time are saved, the host activity is
            // closed, and the finish screen is opened.
            FloatPermissionUtils.saveApkNum(0)
            this.activity?.finish()
            FloatPermissionUtils.saveApkCleanTime()
            NewCleanFinishPlusActivity.startActivity(
                    context,
                    110, true
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): ApkFileDetectingFragment? {
            return ApkFileDetectingFragment()
        }
    }
}
