/*
 * Drives a home-screen panel that swaps between a charging view and a not-charging view as
 * ChargeCoinManager reports charge changes through the OnChargeListener callbacks. initView wires
 * the click listeners and battery text and registers with ChargeCoinManager and EventBusManager,
 * and onDestroyView removes both registrations. Each switch first calls releaseResource, then
 * starts an RxJava interval whose observer is given this fragment: every 30 seconds while charging
 * and every minute while not. The not-charging path hides all three panels and requests the charge
 * config through ChargeConfigResultListener(this), whose result picks the panel to show. Coin
 * figures from onAddCoinNum are kept in fields that later go to the presenter's reward dialog.
 */
package com.quatatec.cleanking.ui.newclean.fragment

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.view.View
import com.airbnb.lottie.LottieDrawable
import com.quatatec.cleanking.R
import com.quatatec.cleanking.app.AppLifecyclesImpl
import com.quatatec.cleanking.app.injector.component.FragmentComponent
import com.quatatec.cleanking.base.BaseFragment
import com.quatatec.cleanking.midas.MidasRequesCenter
import com.quatatec.cleanking.ui.battery.RechargeGetMoneyActivity
import com.quatatec.cleanking.ui.battery.dialog.OpenFloatingWindowDialog
import com.quatatec.cleanking.ui.main.activity.MainActivity
import com.quatatec.cleanking.ui.main.bean.BubbleConfig
import com.quatatec.cleanking.ui.main.bean.ChargeConfigBean
import com.quatatec.cleanking.ui.main.bean.GetChargeCoinBean
import com.quatatec.cleanking.ui.main.bean.UnChargeConfigBean
import com.quatatec.cleanking.ui.newclean.bean.GoldEggEventBean
import com.quatatec.cleanking.ui.newclean.bean.GoldEggEventEnum
import com.quatatec.cleanking.ui.tool.notify.event.UserInfoEvent
import com.quatatec.statistic.xnplus.NPHelper
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_recharge_get_money.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdBusinessCallback
import unnamed.AdConfigManager
import unnamed.AnalyticsTracker
import unnamed.BatteryInfoReader
import unnamed.BatteryTimeEstimator
import unnamed.ChargeCoinManager
import unnamed.ChargeConfigResultListener
import unnamed.ChargeRefreshObserver
import unnamed.ClickThrottle
import unnamed.CoinManager
import unnamed.ConfigManager
import unnamed.ConnectivityUtil
import io.reactivex.disposables.Disposable
import unnamed.DelayedShowCoinRunnable
import unnamed.EventBusManager
import unnamed.EventTracker
import unnamed.FirstCardClickListener
import unnamed.FloatCoinBullClickListener
import unnamed.FloatWindowCallback
import unnamed.GetChargeCoinClickListener
import unnamed.GoldEggTaskManager
import unnamed.LogUtils
import unnamed.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.PrefsStore
import unnamed.ReChargeGoldCoinPresenter
import unnamed.RechargeClickListener
import io.reactivex.Observable
import unnamed.SecondCardClickListener
import unnamed.UnChargeTimeObserver
import unnamed.UserCoinClickListener

/**
 * 首页充电赚钱模块
 */
class RechargeGetMoneyFragment : BaseFragment<ReChargeGoldCoinPresenter>(), ChargeCoinManager.OnChargeListener {

    /**
     * A null config returns at once, so the stored task id, totals, button state and toast text
     * all keep their earlier values.
     */
    override fun onAddCoinNum(totalNum: Int, chargeConfig: ChargeConfigBean.ChargeConfig?) {
        if (chargeConfig == null) {
            return
        }

        // These three fields are what showRedPacketDialog later passes to the presenter, so they
        // always reflect the most recent non-null callback.
        mTaskId = chargeConfig.id
        mTotalNum = totalNum
        // The threshold kept in mGoldMinCount comes from the config's goldMaxCount field; it is
        // compared against the running total below.
        mGoldMinCount = chargeConfig.goldMaxCount


        // The label and coin animation are only touched while the charging panel is visible;
        // otherwise only the fields, button and toast text change.
        if (charge_layout.visibility == View.VISIBLE) {
            // 文字显示
            get_charge_coin_label.text = Html.fromHtml(resources.getString(R.string.get_charge_label, totalNum.toString()))

            //金币动画
            get_coin_anim.visibility = View.VISIBLE
            // Lottie counts repeats after the first play, so a count of 1 plays the coin animation
            // twice.
            get_coin_anim.setRepeatCount(1)
            // Skipping playAnimation while one is running keeps a burst of callbacks from
            // restarting the coin animation midway.
            if (!get_coin_anim.isAnimating) {
                get_coin_anim.playAnimation()
            }
        }
        // The comparison is strict. For example, with a total of 120, a threshold of 100, 3 claims
        // left today and a ready video, the button is enabled; with a total of exactly 100 it
        // stays disabled.
        if (mTotalNum > mGoldMinCount && chargeConfig.todayCanReceiveGoldNum > 0 && mPresenter.isRewardVideoReady()) { // 金币数足够、今日可领且激励视频已就绪
            enableGetGoldCoinButton(true)
        } else {
            enableGetGoldCoinButton(false)
        }
        // A remaining count of zero or below picks the finished-for-today message; any positive
        // count picks the still-collecting message.
        if (chargeConfig.todayCanReceiveGoldNum <= 0) {
            toastText = "今日奖励已领取完，请明日再来"
        } else {
            toastText = "正在收集金币，请稍后尝试～"
        }

    }

    /**
     * The state is flagged as changed before the view is rebuilt, so isCurrentStateChange reads
     * true until some caller invokes resetCurrentState.
     */
    override fun onChargeOn(baseCoinNum: Int) {
        Logger.log("执行首页onChargeOn")
        isCharge = true

        changeCurrentState()

        initChargeView(baseCoinNum.toString())
    }

    /**
     * The coin animation is cancelled here because initUnChargeView does not stop get_coin_anim
     * itself.
     */
    override fun onChargeOff() {
        Logger.log("执行首页onChargeOff")
        isCharge = false

        get_coin_anim.cancelAnimation()
        changeCurrentState()

        initUnChargeView()
    }


    //是否处于充电状态，充电是true，未充电时false
    var isCharge: Boolean = false
    /**
     * Only changeCurrentState sets this to 1 and only resetCurrentState sets it back to 0;
     * isCurrentStateChange is the only reader.
     */
    private var currentState: Int = 0  //0代表状态没有任何改变，1代表状态被改变
    var mTaskId: Int = 0
    private var mTotalNum: Int = 0
    private var mGoldMinCount: Int = 0

    var toastText: String = ""

    var translationY: ObjectAnimator? = null

    /**
     * Handles for the two refresh intervals. releaseResource disposes them when the view switches,
     * and onDestroyView disposes both.
     */
    private var mUnChargeBackgroundTask: Disposable? = null
    private var mChargeBackgroundTask: Disposable? = null


    /**
     * 充电状态是否被改变
     */
    val isCurrentStateChange: Boolean get() {
        return currentState == 1
    }

    /**
     * 标记充电状态已被改变
     */
    private fun changeCurrentState() {
        Logger.log("充电状态被改变")
        currentState = 1
    }

    /**
     * 复位当前状态
     */
    fun resetCurrentState() {
        Logger.log("充电状态被复位")
        currentState = 0
    }

    /**
     * Read from resources on every access; showUnChargeCanStealView uses it to colour the gold
     * count.
     */
    val yellowColor: Int
        get() = resources.getColor(R.color.color_FFB000)

    override fun inject(fragmentComponent: FragmentComponent?) {
        fragmentComponent?.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recharge_get_money
    }

    /**
     * The presenter is attached before requestCoinFeedData so that the request has this fragment
     * to report to. In audit mode the coin row, floating coins and fl_charge are hidden.
     */
    override fun initView() {
        EventTracker.getInstance().recordFunction("function_recharge_money")
        initProgressView()
        val adConfigManager = AdConfigManager.getInstance()
        if (adConfigManager.isAuditMode) {
            linear_user_coin_num.visibility = View.GONE
            floatCoinView.visibility = View.GONE
            fl_charge.visibility = View.GONE
        }
        mPresenter.attachFragment(this)
        mPresenter.requestCoinFeedData()
        floatCoinView.setEvent(FloatCoinBullClickListener(this))

        linear_user_coin_num.setOnClickListener(UserCoinClickListener(this))

        cl_1.setOnClickListener(FirstCardClickListener(this))
        cl_2.setOnClickListener(SecondCardClickListener(this))

        //读取电池的数据
        val reader = BatteryInfoReader(context)
        // Current charge in mAh is capacity scaled by the level percentage; with a capacity of
        // 4000 and a level of 55 the label reads 当前2200mAh.
        tv_cur_electricity.text = "当前" + (reader.totalCapacity * reader.levelPercent / 100).toInt().toString() + "mAh"
        tv_total_electricity.text = reader.totalCapacity.toInt().toString() + ""

        initEvent()
        Logger.log("充电赚钱：initView()")
        // Both registrations are undone in onDestroyView, so their callbacks only arrive while
        // this view exists.
        ChargeCoinManager.getInstance().addListener(this)
        EventBusManager.getInstance().register(this)
        CoinManager.init()
    }

    override fun netError() {
    }

    //region 初始化充电的部分

    /**
     * 初始化充电中的界面
     */
    private fun initChargeView(coinNum: String) {
        Logger.log("initChargeView(coinNum: String)")

        // releaseResource runs while charge_layout still has its old visibility. When switching
        // from an earlier charging state, this lets it stop the old charging animations and the
        // previous 30-second timer before the new one starts.
        releaseResource()
        charge_layout.visibility = View.VISIBLE
        un_charge_layout.visibility = View.GONE
        un_charge_can_steal_layout.visibility = View.GONE
        get_charge_coin_label.text = Html.fromHtml(resources.getString(R.string.get_charge_label, coinNum))
        charge_quick_subtitle.text = resources.getString(R.string.quick_subtitle)
        charge_recycle_subtitle.text = resources.getString(R.string.recycle_subtitle)
        // These subtitles are blanked by initUnChargeView, so they are set again on each switch to
        // charging. The interval below fires immediately (delay 0) and then every 30 seconds on
        // the main thread into ChargeRefreshObserver.
        charge_pedestal_subtitle.text = resources.getString(R.string.pedestal_subtitle)

        //不断刷新
        mChargeBackgroundTask = Observable.interval(0, 30, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ChargeRefreshObserver(this))   //30s定时刷新充电界面的动画
    }

    /**
     * 刷新充电中的界面状态（目前是刷新充电中的动画和状态）
     */
    fun refreshChargeView() {
        Logger.log("开始加载充电中的布局状态...")

        // The level is re-read for the progress bar. Values outside 0..100 leave both the progress
        // bar and the stage icons unchanged.
        val cur = getCurrentElectric()
        electric_value.text = cur.toString() + ""
        if (getCurrentElectric() in 0..100) {
            arcProgressBar.setProgress(getCurrentElectric())
        }

        // Charging stages: 0..79 animates the first stage, 80..99 the second, and exactly 100 the
        // third. For example, a level of 85 animates the second icon, greens its text and turns
        // the first dashed line green.
        if (cur in 0..79) {
            //第一个active
            if (!charge_quick_img.isAnimating) {
                // The isAnimating guard keeps a looping stage animation from being reloaded and
                // restarted on every 30-second tick.
                charge_quick_img.setImageAssetsFolder("images_charge_quick")
                charge_quick_img.setAnimation("data_charge_quick.json")
                charge_quick_img.repeatCount = LottieDrawable.INFINITE
                charge_quick_img.repeatMode = LottieDrawable.RESTART
                charge_quick_img.playAnimation()
            }
            charge_recycle_img.setImageResource(R.mipmap.charge_recycle)
            charge_pedestal_img.setImageResource(R.mipmap.charge_trickle)
            charge_quick_text.setTextColor(resources.getColor(R.color.color_24C590))
            charge_recycle_text.setTextColor(resources.getColor(R.color.color_333333))
            charge_pedestal_text.setTextColor(resources.getColor(R.color.color_333333))
        } else if (cur in 80..99) {
            charge_quick_img.setImageResource(R.mipmap.charge_quick)
            //第二个active
            if (!charge_recycle_img.isAnimating) {
                charge_recycle_img.setImageAssetsFolder("images_charge_recycle")
                charge_recycle_img.setAnimation("data_charge_recycle.json")
                charge_recycle_img.repeatCount = LottieDrawable.INFINITE
                charge_recycle_img.repeatMode = LottieDrawable.RESTART
                charge_recycle_img.playAnimation()
            }
            charge_pedestal_img.setImageResource(R.mipmap.charge_trickle)
            charge_quick_text.setTextColor(resources.getColor(R.color.color_333333))
            charge_recycle_text.setTextColor(resources.getColor(R.color.color_24C590))
            charge_pedestal_text.setTextColor(resources.getColor(R.color.color_333333))
            charge_line_1.setBackgroundResource(R.drawable.charge_dashes_line_green)
        } else if (cur == 100) {
            charge_quick_img.setImageResource(R.mipmap.charge_quick)
            charge_recycle_img.setImageResource(R.mipmap.charge_recycle)
            if (!charge_pedestal_img.isAnimating) {
                charge_pedestal_img.setImageAssetsFolder("images_charge_pedestal")
                charge_pedestal_img.setAnimation("data_charge_pedestal.json")
                charge_pedestal_img.repeatCount = LottieDrawable.INFINITE
                charge_pedestal_img.repeatMode = LottieDrawable.RESTART
                charge_pedestal_img.playAnimation()
            }
            charge_quick_text.setTextColor(resources.getColor(R.color.color_333333))
            charge_recycle_text.setTextColor(resources.getColor(R.color.color_333333))
            charge_pedestal_text.setTextColor(resources.getColor(R.color.color_24C590))
            charge_line_1.setBackgroundResource(R.drawable.charge_dashes_line_green)
            charge_line_2.setBackgroundResource(R.drawable.charge_dashes_line_green)
        }


        //中间的大电池动画
        val tag = electric_img.tag
        // The tag records which big-battery animation is loaded: "a" for 0..20, "b" for 21..80,
        // "d" for 81..99 and "e" for 100. A reload happens only when the band's tag differs or
        // playback has stopped, so two ticks at level 50 load the animation once. These bands
        // differ from the stage bands above, so a level of 80 shows the second stage but the "b"
        // battery.
        Logger.log("大电池动画tag=" + tag.toString() + "   electric_img.isAnimating=" + electric_img.isAnimating)
        if (cur in 0..20) {
            if (!(tag == "a" && electric_img.isAnimating)) { //同一段动画正在播放时不重复加载
                Logger.log("加载大电池动画：0..20")
                electric_img.setImageAssetsFolder("images_charge_10_4")
                electric_img.setAnimation("data_charge_10_4.json")
                electric_img.tag = "a"
                electric_img.repeatCount = LottieDrawable.INFINITE
                electric_img.repeatMode = LottieDrawable.RESTART
                electric_img.playAnimation()
            }
        } else if (cur in 21..80) {
            if (!(tag == "b" && electric_img.isAnimating)) {
                Logger.log("加载大电池动画：21..40")
                electric_img.setImageAssetsFolder("images_charge_20_4")
                electric_img.setAnimation("data_charge_20_4.json")
                electric_img.tag = "b"
                electric_img.repeatCount = LottieDrawable.INFINITE
                electric_img.repeatMode = LottieDrawable.RESTART
                electric_img.playAnimation()
            }
        } else if (cur in 81..99) {
            if (!(tag == "d" && electric_img.isAnimating)) {
                Logger.log("加载大电池动画：70..99")
                electric_img.setImageAssetsFolder("images_charge_80_4")
                electric_img.setAnimation("data_charge_80_4.json")
                electric_img.tag = "d"
                electric_img.repeatCount = LottieDrawable.INFINITE
                electric_img.repeatMode = LottieDrawable.RESTART
                electric_img.playAnimation()
            }
        } else if (cur == 100) {
            if (!(tag == "e" && electric_img.isAnimating)) {
                Logger.log("加载大电池动画：100")
                electric_img.setImageAssetsFolder("images_charge_100_4")
                electric_img.setAnimation("data_charge_100_4.json")
                electric_img.tag = "e"
                electric_img.repeatCount = LottieDrawable.INFINITE
                electric_img.repeatMode = LottieDrawable.RESTART
                electric_img.playAnimation()
            }
        } else {       //电量不在0..100范围内时
            // Unlike the bands above, an out-of-range level reloads and restarts the full-battery
            // animation on every call, with no tag check.
            Logger.log("加载大电池动画：else")
            electric_img.setImageAssetsFolder("images_charge_100_4")
            electric_img.setAnimation("data_charge_100_4.json")
            electric_img.tag = "e"
            electric_img.repeatCount = LottieDrawable.INFINITE
            electric_img.repeatMode = LottieDrawable.RESTART
            electric_img.playAnimation()
        }
    }

    //endregion

    //region 初始化未充电的部分

    /**
     * 初始化未充电的界面的数据和事件
     */
    private fun initUnChargeView() {
        Logger.log("initUnChargeView()")

        // releaseResource must run before showUnChargeBottomView hides charge_layout. Otherwise
        // its visibility check would skip stopping the charging animations and the 30-second
        // timer.
        releaseResource()
        showUnChargeBottomView()
        charge_line_1.setBackgroundResource(R.drawable.charge_dashes_line_gray)
        charge_line_2.setBackgroundResource(R.drawable.charge_dashes_line_gray)
        charge_quick_img.setImageResource(R.mipmap.charge_quick)
        charge_recycle_img.setImageResource(R.mipmap.charge_recycle)
        charge_pedestal_img.setImageResource(R.mipmap.charge_trickle)
        // Black at alpha 0x66 (about 40% opacity) greys out all three stage labels.
        val grayTextColor = Color.parseColor("#66000000")
        charge_quick_text.setTextColor(grayTextColor)
        charge_recycle_text.setTextColor(grayTextColor)
        charge_pedestal_text.setTextColor(grayTextColor)
        charge_quick_subtitle.text = ""
        charge_recycle_subtitle.text = ""
        charge_pedestal_subtitle.text = ""
        electric_value.text = getCurrentElectric().toString() + ""
        // The interval fires immediately and then once a minute on the main thread into
        // UnChargeTimeObserver.
        mUnChargeBackgroundTask = Observable.interval(0, 1, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UnChargeTimeObserver(this)) //1分钟定时刷新未充电界面的电池百分比
    }

    /**
     * 刷新未充电界面状态（目前只是刷新电池百分比这个）
     */
    fun refreshUnChargeView() {
        // Uses static images instead of Lottie animations. A level outside 0..100 leaves both the
        // progress bar and the battery image as they were.
        electric_value.text = getCurrentElectric().toString() + ""
        val cur = getCurrentElectric()
        if (cur in 0..100) {
            arcProgressBar.setProgress(getCurrentElectric())
        }

        val level = getCurrentElectric()
        if (level in 0..20) {
            electric_img.setImageResource(R.mipmap.charge_1)
        } else if (level in 21..80) {
            electric_img.setImageResource(R.mipmap.charge_2)
        } else if (level in 81..99) {
            electric_img.setImageResource(R.mipmap.charge_4)
        } else if (level == 100) {
            electric_img.setImageResource(R.mipmap.charge_5)
        }
    }

    private fun loadAd() {
        // The position code and display limit are both looked up in AdConfigManager under the same
        // page key and position key. The ad is shown through AdBusinessCallback into the fl_ad
        // container.
        var positionkey = "advert_position_advert1"
        val positionCode = AdConfigManager.getInstance().getAdPositionCode("page_charge_main_one_ad", positionkey)
        val limit = AdConfigManager.getInstance().getAdPositionLimit("page_charge_main_one_ad", positionkey)
        MidasRequesCenter.requestAndShowAdLimit(
            requireActivity(),
            positionCode,
            limit,
            AdBusinessCallback(this, fl_ad)
        )
    }


    /**
     * 隐藏底部布局并重新加载未充电配置
     */
    fun showUnChargeBottomView() {
        // INVISIBLE, not GONE, keeps the panels' space reserved, so the layout does not jump while
        // the config request is pending. The config result decides which panel becomes visible.
        charge_layout.visibility = View.INVISIBLE
        un_charge_layout.visibility = View.INVISIBLE
        un_charge_can_steal_layout.visibility = View.INVISIBLE

        //请求未充电配置
        loadUnChargeView()
    }

    /**
     * 未充电，且不可以领取金币时候的界面
     */
    fun showUnChargeNotStealView() {
        // Shows only the not-steal panel; the charging and can-steal panels are hidden but keep
        // their space.
        Logger.log("执行首页showUnChargeNotStealView")
        charge_layout.visibility = View.INVISIBLE
        un_charge_can_steal_layout.visibility = View.INVISIBLE
        un_charge_layout.visibility = View.VISIBLE
    }

    /**
     * 初始化“未充电且可以领取页面”的数据和事件
     */
    fun showUnChargeCanStealView(config: UnChargeConfigBean.UnChargeConfig) {
        // The can-steal panel replaces the not-steal panel, which a reload may find shown. The
        // charge panel keeps whatever state showUnChargeBottomView gave it.
        un_charge_layout.visibility = View.INVISIBLE
        un_charge_can_steal_layout.visibility = View.VISIBLE

        // startIndex 5 is the length of the five-character prefix 当前待领取, so only the number gets
        // highlighted. For example, a pool of 38 gives 当前待领取38金币 with characters 5 to 7 passed to
        // highlightText.
        val goldNum = config.goldPoolNum.toString()
        val desStr = "当前待领取${goldNum}金币"
        val startIndex = 5
        val endIndex = startIndex + goldNum.length
        val sp = ClickThrottle.highlightText(desStr, startIndex, endIndex, yellowColor)
        un_charge_get_coin_label.text = sp
    }

    //endregion

    /**
     * 设置领取金币按钮是否可用
     */
    fun enableGetGoldCoinButton(isEnable: Boolean) {
        get_charge_coin_button.isEnabled = isEnable
    }

    //region 工具方法

    /**
     * 获取当前电量
     */
    private fun getCurrentElectric(): Int {
        // Each call reads the level afresh through BatteryTimeEstimator, so repeated calls within
        // one refresh can see different values.
        return BatteryTimeEstimator.getInstance().getBatteryLevel(mContext)
    }

    /**
     * The not-charging timer is always disposed. The charging animations and the 30-second timer
     * are only stopped when charge_layout is visible at the time of the call.
     */
    private fun releaseResource() {
        Logger.log("释放资源...")

        //关闭未充电电池百分比刷新计时器
        mUnChargeBackgroundTask?.run {
            Logger.log("停止刷新未充电电池百分比计时器...")
            if (!isDisposed) {
                dispose()
            }
        }

        //释放动画资源
        if (charge_layout.visibility == View.VISIBLE) {
            Logger.log("停止所有的充电中的动画...")
            if (charge_quick_img.isAnimating) {
                charge_quick_img.cancelAnimation()
            }
            if (charge_recycle_img.isAnimating) {
                charge_recycle_img.cancelAnimation()
            }
            if (charge_pedestal_img.isAnimating) {
                charge_pedestal_img.cancelAnimation()
            }
            if (electric_img.isAnimating) {
                electric_img.cancelAnimation()
            }

            //关闭充电中电池百分比刷新计时器
            mChargeBackgroundTask?.run {
                Logger.log("停止刷新充电中电池百分比计时器...")
                if (!isDisposed) {
                    dispose()
                }
            }
        }
    }

    override fun forbidThisTask() {
        Logger.log("任务被禁止")
    }

    /**
     * EventBus delivers this on the main thread. A null event or null infoBean leaves the coin
     * count text unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userInfoUpdate(event: UserInfoEvent?) {
        if (event?.infoBean != null) {
            tvCoinNum.text = event.infoBean.gold.toString() + ""
        }

        //当前处于未充电状态才刷新，充电状态不刷新
        if (!isCharge) {
            Logger.log("首页充电赚钱：userInfoUpdate()")
            loadUnChargeView()
        }
    }

    /**
     * 请求充电配置，加载未充电页面的信息
     */
    fun loadUnChargeView() {
        Logger.log("执行首页loadUnChargeView")
        // Each call issues a new config request; its result reaches this fragment through
        // ChargeConfigResultListener.
        ConfigManager.getInstance().requestChargeConfig(false, ChargeConfigResultListener(this))
    }
    //endregion

    //region open float window coin dialog.

    /**
     * 首页充电赚钱按钮第四次被点击时，如果悬浮窗金币未领取且没有悬浮窗权限，弹出开启权限弹窗
     *
     * @return 是否弹出了弹窗
     */
    fun popOpenFloatWindowCoinDialog(): Boolean {
        // The stored counter starts at 1 and is incremented before the check, so the calls on a
        // fresh install see 1, 2, 3, 4, and only the fourth can open the dialog. Every later call
        // sees 5 or more and returns false.
        val getMoneyClickCount = PrefsStore.getInt("key_recharge_get_money_button_count", 1)
        PrefsStore.putInt("key_recharge_get_money_button_count", getMoneyClickCount + 1)

        // The dialog needs the floating coin still unclaimed, no overlay permission, and an API
        // level above 22, which is where overlay permission became a runtime grant.
        if (getMoneyClickCount == 4 && !floatCoinView.floatWindowCoinState && !ConnectivityUtil.canShowFloatWindow(
                mContext
            ) && Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1
        ) {
            showPermissionDialog()
            return true
        }
        return false
    }

    fun initFloatWindowCoinState(alreadyGet: Boolean) {
        floatCoinView.setAlreadyGetFloatWindowCoin(alreadyGet)
    }

    fun initFloatCoin(config: BubbleConfig) {
        floatCoinView.setBubbleConfig(config)
    }

    fun initProgressView() {
        // A fixed 80 is shown until a refresh sets the real battery level.
        arcProgressBar.setProgress(80)
    }

    fun showFourCoin() {
        floatCoinView.showFloatCoins()
    }

    fun showPermissionDialog() {
        // The callback is attached before show, and both analytics trackers record the exposure
        // just before the dialog appears.
        val dialog = OpenFloatingWindowDialog(activity)
        dialog.setFloatWindow(FloatWindowCallback(this))

        AnalyticsTracker.trackEvent(
            "open_the_suspension_window_custom",
            "开启悬浮窗权限弹窗曝光",
            "",
            "charging_to_make_money_page"
        )

        NPHelper.show("charge_page", "chargepage_authority_popup", "充电页面-开启权限-弹窗")

        dialog.show()
    }

    //endregion
    fun initEvent() {
        // The two coin buttons get separate listeners, one for the charging panel and one for the
        // not-charging panel.
        get_charge_coin_btn.setOnClickListener(GetChargeCoinClickListener(this))
        get_un_charge_coin_btn.setOnClickListener(RechargeClickListener(this))
    }

    fun showRedPacketDialog(bean: GetChargeCoinBean.GetChargeCoin) {
        // Passes the figures stored by the last non-null onAddCoinNum, or 0 for both if it has not
        // run yet.
        mPresenter.showReceiveCoinDialog(bean, mTotalNum, mGoldMinCount)
    }

    override fun switchFragmentLoadData() {
        super.switchFragmentLoadData()
        // The page-start record here pairs with the page-end record sent in onPause, and a fresh
        // ad request is made on each switch to this fragment.
        NPHelper.onViewPageStart("charge_page")
        loadAd()
    }

    override fun onPause() {
        super.onPause()
        // The page-end record is sent only when hosted by MainActivity and not finishing; it
        // passes that activity's last fragment page id.
        if (activity is MainActivity && !requireActivity().isFinishing) {
            NPHelper.onViewPageEnd(
                "charge_page",
                (activity as MainActivity?)!!.getLastFragmentPageId()
            )
        }
    }

    /**
     * 使用完功能后，通知增加砸金蛋次数
     */
    fun notifyRefreshSmashGoldEggNum() {
        // The event is posted only when GoldEggTaskManager reports the task as available;
        // otherwise nothing is sent.
        if (GoldEggTaskManager.getInstance().isAvailable()) {
            Logger.log("使用完功能，发送eventbus通知增加砸金蛋次数")
            EventBusManager.getInstance()
                .post(GoldEggEventBean(GoldEggEventEnum.USED_FUNCTION_FINISH))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.debug("==================悬浮窗权限开启成功:$requestCode")
        //权限申请完毕回调
        if (requestCode == RechargeGetMoneyActivity.REQUEST_CODE) {
            // On a result for RechargeGetMoneyActivity.REQUEST_CODE the floating coins are shown
            // at once, and DelayedShowCoinRunnable is posted to run after 1000 ms.
            showFourCoin()
            //延迟执行
            AppLifecyclesImpl.postDelay(DelayedShowCoinRunnable(this), 1000)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This undoes the EventBus and charge registrations made in initView and stops both refresh
        // timers, so no event, charge change or tick touches views that no longer exist.
        EventBusManager.getInstance().unregister(this)
        ChargeCoinManager.getInstance().removeListener(this)
        // RxJava's dispose on an already disposed handle does nothing, so both can be disposed
        // here even after releaseResource has run.
        mChargeBackgroundTask?.dispose()
        mUnChargeBackgroundTask?.dispose()
    }

}
