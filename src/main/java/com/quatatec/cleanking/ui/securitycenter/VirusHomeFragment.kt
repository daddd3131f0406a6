/*
 * Security center home screen. initView fills the update and assets bars, binds the two ad
 * containers and wires the click listeners. Each onResume then refreshes the presenter, resumes
 * the header animation, shows the floating-window permission state on the assets bar and asks the
 * presenter to load feed ads into the containers this view exposes. The navigation methods check
 * isDestroy before they call requireActivity.
 */
package com.quatatec.cleanking.ui.securitycenter

import android.widget.FrameLayout

import com.quatatec.cleanking.R
import com.quatatec.cleanking.app.injector.component.FragmentComponent
import com.quatatec.cleanking.base.BaseFragment
import com.quatatec.cleanking.ui.deskpop.base.StartActivityUtils
import com.quatatec.cleanking.ui.securitycenter.contract.VirusHomeContract
import kotlinx.android.synthetic.main.fragment_virus_home_layout.*

import unnamed.ConfirmDialog
import unnamed.AllKillClickListener
import unnamed.TitleClickListener
import unnamed.MainTableItemClickListener
import unnamed.AssetsBarClickListener
import unnamed.UpdateBarClickListener
import unnamed.FloatPermissionDialogListener
import unnamed.SecurityBarData
import unnamed.AnalyticsTracker
import unnamed.SecurityTracker
import unnamed.FloatPermissionUtils
import unnamed.VirusHomePresenter

/*
 * 安全中心首页
 */
class VirusHomeFragment : BaseFragment<VirusHomePresenter>(), VirusHomeContract.IVirusHomeView {
    /**
     * Read and cleared only in reportPermission. When it is true on a resume and the permission is
     * still off, the confirmation dialog is shown once, then the flag goes back to false.
     */
    var gotoFloatPermission = false
    /**
     * Both containers are lateinit, so getPosition1AdvContainer and getPosition2AdvContainer throw
     * if they are called before bindAdView has run.
     */
    lateinit var adOne: FrameLayout
    lateinit var adTwo: FrameLayout

    override fun getLayoutId(): Int {
        return R.layout.fragment_virus_home_layout
    }

    /**
     * Order matters: the presenter's onCreate runs inside initBaseData, and the ad containers are
     * bound before any later ad load reads them.
     */
    override fun initView() {
        initBaseData()
        bindAdView()
        initEvent()
    }

    override fun netError() {
    }

    override fun onPause() {
        super.onPause()
        headView.pauseHeadAnimation()
    }

    override fun onResume() {
        super.onResume()
        mPresenter.onResume()
        headView.resumeHeadAnimation()
        mainTableView.initViewState()
        // This runs on every resume, so the assets bar text is checked again each time the
        // fragment returns to the foreground.
        reportPermission()
        loadAllFeedAdv()
    }


    override fun inject(fragmentComponent: FragmentComponent?) {
        fragmentComponent?.inject(this)
    }

    override fun firstLoadData() {
        super.firstLoadData()
    }

    /**
     * 界面初始化
     */
    fun initBaseData() {
        mPresenter.onCreate()
        val securityBarData = SecurityBarData()
        bar_update.setViewData(securityBarData.updateBarData())
        bar_assets.setViewData(securityBarData.assetsBarData())
        SecurityTracker.onPageShow()
    }

    fun bindAdView() {
        adOne = mView.findViewById(R.id.ad_one)
        adTwo = mView.findViewById(R.id.ad_two)
    }

    fun initEvent() {
        tv_allKillVirus.setOnClickListener(AllKillClickListener(this))
        tv_virus_home_title.setOnClickListener(TitleClickListener(this))
        mainTableView.setOnItemClickListener(MainTableItemClickListener(this))
        bar_assets.setOnClickListener(AssetsBarClickListener(this))//资产
        bar_update.setOnClickListener(UpdateBarClickListener(this))//更新
    }

    private fun reportPermission() {
        // There are three outcomes. Permission off with the flag set shows the dialog. Permission
        // off without the flag shows "开启保护". Permission on stores the enabled state and shows
        // "已开启" in the highlight colour.
        if (!FloatPermissionUtils.isFloatPermissionEnabled()) { //是否开启悬浮窗权限
            if (gotoFloatPermission) {
                gotoFloatPermission = false
                AnalyticsTracker.trackEvent(
                    "Authority_confirmation_custom",
                    "资产外部通知权限弹框曝光",
                    "Lightning_killing_page",
                    "Lightning_killing_page"
                )
                ConfirmDialog.Builder(mContext)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setNegativeText("否")
                    .setPositiveText("是")
                    .setMessage("是否已成功开启【悬浮窗】权限")
                    .setPositiveClickListener(FloatPermissionDialogListener(this))
                    .create()
                    .show()
            } else {
                bar_assets.setRightText("开启保护")
            }
        } else {
            FloatPermissionUtils.setFloatPermissionEnabled(true)
            bar_assets.setRightTextColor(R.color.color_FF28D1A7)
            bar_assets.setRightText("已开启")
        }
    }

    /*全部杀毒*/
    public fun goAllKillVirus() {
        // requireActivity throws when the fragment has no activity, so the guard returns early
        // instead.
        if (isDestroy) {
            return
        }
        SecurityTracker.onAllKillClick()
        StartActivityUtils.startAllKill(requireActivity())
    }

    /*软件检测*/
    fun goSoftwareDetection() {
        if (isDestroy) {
            return
        }
        SecurityTracker.onSoftwareClick()
        StartActivityUtils.startSoftwareDetection(requireActivity())
    }

    /*安装包检测*/
    fun goInstallPackageDetection() {
        if (isDestroy) {
            return
        }
        SecurityTracker.onInstallPackageClick()
        StartActivityUtils.startInstallPackageDetection(requireActivity())
    }

    /**
     * True as soon as any one of these holds: there is no activity, the fragment is detached,
     * there is no presenter, or there is no view.
     */
    val isDestroy: Boolean
        //检测界面是否被销毁
        get() = (activity == null || isDetached || mPresenter == null || view == null)

    override fun getPosition1AdvContainer(): FrameLayout {
        return adOne
    }

    override fun getPosition2AdvContainer(): FrameLayout {
        return adTwo
    }

    fun loadAllFeedAdv() {
        mPresenter.loadAllFeedAdv()
    }

    companion object {
        fun newInstance(): VirusHomeFragment {
            return VirusHomeFragment()
        }

        // Accepts a text without acting on it
        fun handleText(text: String) {
        }
    }
}
