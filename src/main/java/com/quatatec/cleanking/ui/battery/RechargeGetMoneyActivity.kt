/*
 * Shows a "charge to earn coins" screen that swaps between a charging layout and a non-charging
 * layout as ChargeCoinManager reports charge-state changes to this activity. Each swap first stops
 * the previous state's Lottie animations and RxJava interval timer. It then builds the new layout
 * and starts a new timer, every 30 seconds while charging and every minute otherwise, whose ticks
 * go to observer objects that hold this activity. Coin totals from onAddCoinNum drive a label, a
 * rising coin animation and whether the collect button is enabled, while the presenter owns
 * requests and the reward dialog. Listeners registered in initView and onCreate are removed again
 * in onDestroy.
 */
package com.quatatec.cleanking.ui.battery

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.quatatec.cleanking.R
import com.quatatec.cleanking.app.AppLifecyclesImpl
import com.quatatec.cleanking.app.injector.component.ActivityComponent
import com.quatatec.cleanking.base.BaseActivity
import com.quatatec.cleanking.ui.battery.dialog.OpenFloatingWindowDialog
import com.quatatec.cleanking.ui.battery.view.FloatCoinGroupView
import com.quatatec.cleanking.ui.main.bean.BubbleConfig
import com.quatatec.cleanking.ui.main.bean.ChargeConfigBean
import com.quatatec.cleanking.ui.main.bean.GetChargeCoinBean
import com.quatatec.cleanking.ui.main.bean.UnChargeConfigBean
import com.quatatec.cleanking.ui.newclean.bean.GoldEggEventBean
import com.quatatec.cleanking.ui.newclean.bean.GoldEggEventEnum
import com.quatatec.cleanking.ui.tool.notify.event.UserInfoEvent

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AnalyticsTracker
import unnamed.BatteryTimeEstimator
import unnamed.BackClickListener
import unnamed.ChargeCoinClickListener
import unnamed.ChargeCoinManager
import unnamed.ChargeTimeObserver
import unnamed.ClickThrottle
import unnamed.CoinManager
import unnamed.ConfigManager
import unnamed.ConnectivityUtil
import io.reactivex.disposables.Disposable
import unnamed.DelayedRunnable
import org.greenrobot.eventbus.EventBus
import unnamed.FloatWindowListener
import unnamed.GoldEggTaskManager
import unnamed.LogUtils
import unnamed.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.AnimatorEndListener
import unnamed.RechargeGetMoneyPresenter
import unnamed.ChargeConfigResultListener
import io.reactivex.Observable
import unnamed.EventTracker
import unnamed.StatusBarUtil
import unnamed.BubbleClickListener
import unnamed.UnChargeClickListener
import unnamed.UnChargeTimeObserver
import unnamed.UserCoinClickListener
import unnamed.PrefsStore

class RechargeGetMoneyActivity : BaseActivity<RechargeGetMoneyPresenter>(),
    ChargeCoinManager.OnChargeListener {
    /**
     * Id of the charge task from the last non-null config passed to onAddCoinNum; stays 0 until
     * then.
     */
    var mTaskId = 0
    /**
     * Latest total from onAddCoinNum; showRedPacketDialog passes it to the presenter, so it is 0
     * if no coin update has arrived yet.
     */
    private var mTotalNum = 0
    /**
     * Threshold the total must strictly exceed before the collect button is enabled; onAddCoinNum
     * fills it from the config's goldMaxCount.
     */
    private var mGoldMinCount = 0
    /**
     * Written only by onChargeOn and onChargeOff; userInfoUpdate reads it to decide whether to
     * re-request the non-charging config.
     */
    var isCharge = false
    /**
     * Handle of the 30-second charging timer, kept so releaseResource and onDestroy can dispose
     * it.
     */
    private var mChargeBackgroundTask // 刷新充电时电池进度
            : Disposable? = null
    /**
     * Handle of the one-minute non-charging timer; disposed on every state switch and again in
     * onDestroy.
     */
    private var mUnChargeBackgroundTask // 刷新未充电时电池进度
            : Disposable? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_recharge_get_money
    }

    /**
     * 初始化浮动金币视图
     * @param config
     */
    fun initFloatCoin(config: BubbleConfig) {
        findViewById<FloatCoinGroupView>(R.id.floatCoinView).setBubbleConfig(config)
    }

    /**
     * Passes the flag to the float coin view; popOpenFloatWindowCoinDialog later checks that
     * view's floatWindowCoinState before it offers the permission dialog.
     */
    fun initFloatWindowCoinState(alreadyGet: Boolean) {
        findViewById<FloatCoinGroupView>(R.id.floatCoinView).setAlreadyGetFloatWindowCoin(alreadyGet)
    }

    /**
     * Network errors get no handling on this page; the override is empty.
     */
    override fun netError() {}

    override fun initView() {
        CoinManager.init()
        // Registers for charge callbacks (onChargeOn, onChargeOff, onAddCoinNum, forbidThisTask);
        // onDestroy removes this listener, so the manager keeps no reference to a finished
        // activity.
        ChargeCoinManager.getInstance().addListener(this)
        EventTracker.getInstance().trackFunction("function_recharge_money")
        // Loads the font from the APK assets; the path must match the asset file name exactly, or
        // createFromAsset fails.
        val type = Typeface.createFromAsset(assets, "fonts/DIN-Bold.otf")
        val electricValue = findViewById<TextView>(R.id.electric_value)
        //设置字体样式为刚刚导入的字体文件
        electricValue.setTypeface(type)
        val backTitle = findViewById<TextView>(R.id.back_title)
        backTitle.setOnClickListener(BackClickListener(this))
        // The presenter gets its context before it registers its request listener, so replies that
        // arrive can reach this activity.
        mPresenter.attachContext(this)
        mPresenter.registerRequestListener()
        findViewById<FloatCoinGroupView>(R.id.floatCoinView).setEvent(BubbleClickListener(this))
        var linearUserCoinNum = findViewById<LinearLayout>(R.id.linear_user_coin_num)
        linearUserCoinNum.setOnClickListener(UserCoinClickListener(this));
        // Click listeners for the two collect buttons are attached last, after the presenter is
        // set up.
        initEvent();
    }

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTransparent(this)
        // Needed for the @Subscribe method userInfoUpdate to receive events; onDestroy unregisters
        // it so the bus no longer holds this activity.
        EventBus.getDefault().register(this)
        AnalyticsTracker.trackEvent(
            "charging_to_make_money_page_custom",
            "充电赚钱页面创建",
            "",
            "charging_to_make_money_page"
        )
    }

    /**
     * Charging and non-charging collect buttons get separate click listeners, both built around
     * this activity.
     */
    fun initEvent() {
        findViewById<FrameLayout>(R.id.get_charge_coin_btn).setOnClickListener(ChargeCoinClickListener(this))
        findViewById<FrameLayout>(R.id.get_un_charge_coin_btn).setOnClickListener(UnChargeClickListener(this))
    }

    /**
     * The state flag is set before the view is rebuilt, and coinNum is shown as the coin count in the
     * charging label.
     */
    override fun onChargeOn(coinNum: Int) {
        isCharge = true
        changeCurrentState()
        initChargeView(coinNum.toString())
    }

    // 充电状态是否改变过
    private var currentState = 0

    /**
     * Clears the flag and marks the state change before building the non-charging layout, the same
     * order onChargeOn uses.
     */
    override fun onChargeOff() {
        isCharge = false
        changeCurrentState()
        initUnChargeView()
    }

    /**
     * The task is disallowed, so the page closes itself; cleanup then happens in onDestroy.
     */
    override fun forbidThisTask() {
        Logger.instance.log("任务被禁止")
        finish()
    }

    /**
     * Ignores a null config entirely, so the stored task id, total and threshold keep their
     * previous values.
     */
    override fun onAddCoinNum(totalNum: Int, chargeBean: ChargeConfigBean.ChargeConfig?) {
        if (chargeBean == null) {
            return
        }
        mTaskId = chargeBean.id
        mTotalNum = totalNum
        mGoldMinCount = chargeBean.goldMaxCount
        val chargeLayout = findViewById<RelativeLayout>(R.id.charge_layout)
        // The label and animation are updated only while the charging layout is showing; the
        // stored numbers and button state below are updated in either layout.
        if (chargeLayout.visibility == View.VISIBLE) {
            val chargeCoinLabel = findViewById<AppCompatTextView>(R.id.charge_get_coin_label)
            chargeCoinLabel.text =
                Html.fromHtml(resources.getString(R.string.get_charge_label1, "$totalNum"))
            val coinNumAnim = findViewById<AppCompatTextView>(R.id.get_coin_anim)
            coinNumAnim.visibility = View.VISIBLE
            coinNumAnim.text =
                resources.getString(R.string.coin_num_anim, "${chargeBean.accumulateGold}")
            // The animator is created once and reused for every later coin update; it moves the
            // coin text from 0 to -100 pixels upward over 500 ms, and AnimatorEndListener is
            // attached once with it.
            if (translationY == null) {
                translationY = ObjectAnimator.ofFloat(
                    findViewById<AppCompatTextView>(R.id.get_coin_anim),
                    "translationY",
                    0f,
                    -100f
                )
                translationY?.duration = 500
                translationY?.addListener(AnimatorEndListener(this))
            }
            translationY?.start()
        }

        // All three conditions must hold: for example a total of 50, a threshold of 30, 2 rewards
        // left today and a ready reward video enable the button, while a total of exactly 30 keeps
        // it disabled because the comparison is strict.
        if (mTotalNum > mGoldMinCount && chargeBean.todayCanReceiveGoldNum > 0 && mPresenter.isRewardVideoReady) {
            enableGetGoldCoinButton(true)
        } else {
            enableGetGoldCoinButton(false)
        }

        //设置提示文案
        if (chargeBean.todayCanReceiveGoldNum <= 0) {
            toastText = "今日奖励已领取完，请明日再来"
        } else {
            toastText = "当前待领取金币额度不足，请稍后再来"
        }
    }

    /**
     * 加载充电中界面
     * @param coinNum
     */
    private fun initChargeView(coinNum: String) {
        //清除充电时循环动画
        releaseResource()
        // releaseResource ran while this layout could still be hidden, so a charging timer from an
        // earlier call is disposed there only if the charging layout was already visible.
        val chargeLayout = findViewById<RelativeLayout>(R.id.charge_layout)
        chargeLayout.visibility = View.VISIBLE
        val unChargeLayout = findViewById<LinearLayout>(R.id.un_charge_layout)
        unChargeLayout.visibility = View.INVISIBLE
        val unChargeCanStealLayout =
            findViewById<RelativeLayout>(R.id.un_charge_can_steal_layout)
        unChargeCanStealLayout.visibility = View.INVISIBLE
        val chargeCoinLabel = findViewById<AppCompatTextView>(R.id.charge_get_coin_label)
        chargeCoinLabel.text =
            Html.fromHtml(resources.getString(R.string.get_charge_label1, coinNum))
        //充电配置说明
        val chargeQuickSubtitle = findViewById<AppCompatTextView>(R.id.charge_quick_subtitle)
        chargeQuickSubtitle.text = resources.getString(R.string.quick_subtitle)
        val chargeRecycleSubtitle =
            findViewById<AppCompatTextView>(R.id.charge_recycle_subtitle)
        chargeRecycleSubtitle.text = resources.getString(R.string.recycle_subtitle)
        val chargePedestalSubtitle =
            findViewById<AppCompatTextView>(R.id.charge_pedestal_subtitle)
        chargePedestalSubtitle.text = resources.getString(R.string.pedestal_subtitle)
        // 计时器
        mChargeBackgroundTask = Observable.interval(0, 30, TimeUnit.SECONDS) //设置0延迟，每隔30秒执行一次
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ChargeTimeObserver(this))
    }

    /**
     * 加载未充电界面
     */
    private fun initUnChargeView() {
        //清除充电时循环动画
        releaseResource()
        //初始化未充电底部view
        showUnChargeBottomView()

        //改变虚线 背景
        val dashesLine1 = findViewById<View>(R.id.charge_line_1)
        // Both connector lines go gray; refreshChargeView turns them green again as the charge
        // stages advance.
        dashesLine1.setBackgroundResource(R.drawable.charge_dashes_line_gray)
        val dashesLine2 = findViewById<View>(R.id.charge_line_2)
        dashesLine2.setBackgroundResource(R.drawable.charge_dashes_line_gray)

        //加载usb动画
        val unChargeUsb = findViewById<LottieAnimationView>(R.id.un_charge_usb)
        unChargeUsb.imageAssetsFolder = "images_charge_usb"
        unChargeUsb.setAnimation("data_usb_charge.json")
        // The USB hint animation loops until releaseResource cancels it on the next state switch.
        unChargeUsb.repeatCount = LottieDrawable.INFINITE
        unChargeUsb.repeatMode = LottieDrawable.RESTART
        unChargeUsb.playAnimation()

        //重置每项图标与文字颜色
        val chargeQuickImg = findViewById<LottieAnimationView>(R.id.charge_quick_img)
        // Each stage icon is reset to a static image so that no charging-stage loop stays visible.
        chargeQuickImg.setImageResource(R.mipmap.charge_quick)
        val chargeRecycleImg = findViewById<LottieAnimationView>(R.id.charge_recycle_img)
        chargeRecycleImg.setImageResource(R.mipmap.charge_recycle)
        val chargePedestalImg = findViewById<LottieAnimationView>(R.id.charge_pedestal_img)
        chargePedestalImg.setImageResource(R.mipmap.charge_trickle)
        // One shared ARGB color, parsed from a hex string, is applied to all three stage labels.
        val defaultColor = Color.parseColor("#66000000")
        val chargeQuickText = findViewById<AppCompatTextView>(R.id.charge_quick_text)
        chargeQuickText.setTextColor(defaultColor)
        val chargeRecycleText = findViewById<AppCompatTextView>(R.id.charge_recycle_text)
        chargeRecycleText.setTextColor(defaultColor)
        val chargePedestalText = findViewById<AppCompatTextView>(R.id.charge_pedestal_text)
        chargePedestalText.setTextColor(defaultColor)
        //充电配置说明
        val chargeQuickSubtitle = findViewById<AppCompatTextView>(R.id.charge_quick_subtitle)
        // Subtitles are cleared here and filled again only by initChargeView.
        chargeQuickSubtitle.text = ""
        val chargeRecycleSubtitle =
            findViewById<AppCompatTextView>(R.id.charge_recycle_subtitle)
        chargeRecycleSubtitle.text = ""
        val chargePedestalSubtitle =
            findViewById<AppCompatTextView>(R.id.charge_pedestal_subtitle)
        chargePedestalSubtitle.text = ""
        val electricValue = findViewById<AppCompatTextView>(R.id.electric_value)
        electricValue.text = "" + getCurrentElectric()
        //定时刷新电池
        mUnChargeBackgroundTask = Observable.interval(0, 1, TimeUnit.MINUTES) //设置0延迟，每隔一分钟执行一次
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UnChargeTimeObserver(this))
    }

    /**
     * 初始化未充电底部view
     */
    fun showUnChargeBottomView() {
        //隐藏所有视图
        val chargeLayout = findViewById<RelativeLayout>(R.id.charge_layout)
        // None of the three bottom layouts is made visible here; showUnChargeCanStealView and
        // showUnChargeNotStealView are the methods in this class that show one.
        chargeLayout.visibility = View.INVISIBLE
        val unChargeLayout = findViewById<LinearLayout>(R.id.un_charge_layout)
        unChargeLayout.visibility = View.INVISIBLE
        val unChargeCanStealLayout =
            findViewById<RelativeLayout>(R.id.un_charge_can_steal_layout)
        unChargeCanStealLayout.visibility = View.INVISIBLE
        //加载未充电初始化view
        loadUnChargeView()
    }

    /**
     * Single source of the battery percentage used by both refresh methods and initUnChargeView.
     */
    private fun getCurrentElectric(): Int {
        return BatteryTimeEstimator.getInstance().getElectric(this)
    }

    /**
     * 释放资源
     */
    private fun releaseResource(){
        Logger.instance.log("释放资源...")
        //停止usb动画
        val unChargeUsb = findViewById<LottieAnimationView>(R.id.un_charge_usb)
        // Cancels only when running, so calling this on first entry, before any animation has
        // started, does nothing harmful.
        if (unChargeUsb.isAnimating) {
            Logger.instance.log("停止USB动画...")
            unChargeUsb.cancelAnimation()
        }
        //停止未充电刷新电池定时器
        if (mUnChargeBackgroundTask != null) {
            Logger.instance.log("停止刷新未充电电池百分比计时器...")
            if (!mUnChargeBackgroundTask!!.isDisposed) {
                mUnChargeBackgroundTask!!.dispose()
            }
        }
        val chargeLayout = findViewById<RelativeLayout>(R.id.charge_layout)
        // The charging animations and charging timer are stopped only while the charging layout is
        // visible; if it is already hidden they keep running, which is why onDestroy disposes both
        // timers again.
        if (chargeLayout.visibility == View.VISIBLE) {
            Logger.instance.log("停止所有的充电中的动画...")
            //停止所有的充电中的动画
            val chargeQuickImg = findViewById<LottieAnimationView>(R.id.charge_quick_img)
            if (chargeQuickImg.isAnimating) {
                chargeQuickImg.cancelAnimation()
            }
            val chargeRecycleImg =
                findViewById<LottieAnimationView>(R.id.charge_recycle_img)
            if (chargeRecycleImg.isAnimating) {
                chargeRecycleImg.cancelAnimation()
            }
            val chargePedestalImg =
                findViewById<LottieAnimationView>(R.id.charge_pedestal_img)
            if (chargePedestalImg.isAnimating) {
                chargePedestalImg.cancelAnimation()
            }
            val electricImg = findViewById<LottieAnimationView>(R.id.electric_img)
            if (electricImg.isAnimating) {
                electricImg.cancelAnimation()
            }
            //停止充电中刷新电池定时器
            if (mChargeBackgroundTask != null) {
                Logger.instance.log("停止刷新充电中电池百分比计时器...")
                if (!mChargeBackgroundTask!!.isDisposed) {
                    mChargeBackgroundTask!!.dispose()
                }
            }
        }
    }

    /**
     * 改变当前状态
     */
    private fun changeCurrentState(){
        Logger.instance.log("充电状态被改变")
        // Every charge-state callback sets the flag, even if the state is the same as before.
        currentState = 1
    }

    /**
     * 复位当前状态
     */
    fun resetCurrentState(){
        Logger.instance.log("充电状态被复位")
        currentState = 0
    }

    /**
     * 当前状态是否改变
     * @return 是返回 true 否返回 false
     */
    val isCurrentStateChange: Boolean get() {
        return currentState == 1
    }

    /**
     * Called repeatedly while charging, so every animation start below is guarded and does not
     * restart a loop that is already playing.
     */
    fun refreshChargeView() {
        Logger.instance.log("开始加载充电中的布局状态...")
        var currentElectric = getCurrentElectric();
        val electricValue = findViewById<AppCompatTextView>(R.id.electric_value)
        electricValue.text = "" + currentElectric
        // Stage ranges are 0..79 quick, 80..99 recycle and exactly 100 trickle; for example 75
        // animates the quick icon, sets the other two to static images, colors the quick label
        // with the highlight color and leaves both connector lines as they were.
        if (currentElectric in 0..79) {
            //快充
            val chargeQuickImg = findViewById<LottieAnimationView>(R.id.charge_quick_img)
            if (!chargeQuickImg.isAnimating) {
                chargeQuickImg.imageAssetsFolder = "images_charge_quick"
                chargeQuickImg.setAnimation("data_charge_quick.json")
                chargeQuickImg.repeatCount = LottieDrawable.INFINITE
                chargeQuickImg.repeatMode = LottieDrawable.RESTART
                chargeQuickImg.playAnimation()
            }
            val chargeRecycleImg = findViewById<LottieAnimationView>(R.id.charge_recycle_img)
            chargeRecycleImg.setImageResource(R.mipmap.charge_recycle);
            val chargePedestalImg = findViewById<LottieAnimationView>(R.id.charge_pedestal_img)
            chargePedestalImg.setImageResource(R.mipmap.charge_trickle);
            val chargeQuickText = findViewById<AppCompatTextView>(R.id.charge_quick_text)
            chargeQuickText.setTextColor(resources.getColor(R.color.color_24C590))
            val chargeRecycleText = findViewById<AppCompatTextView>(R.id.charge_recycle_text)
            chargeRecycleText.setTextColor(resources.getColor(R.color.color_333333))
            val chargePedestalText = findViewById<AppCompatTextView>(R.id.charge_pedestal_text)
            chargePedestalText.setTextColor(resources.getColor(R.color.color_333333))
        } else if (currentElectric in 80..99) {
            //回收
            val chargeQuickImg = findViewById<LottieAnimationView>(R.id.charge_quick_img)
            chargeQuickImg.setImageResource(R.mipmap.charge_quick)
            val chargeRecycleImg = findViewById<LottieAnimationView>(R.id.charge_recycle_img)
            if (!chargeRecycleImg.isAnimating) {
                chargeRecycleImg.imageAssetsFolder = "images_charge_recycle"
                chargeRecycleImg.setAnimation("data_charge_recycle.json")
                chargeRecycleImg.repeatCount = LottieDrawable.INFINITE
                chargeRecycleImg.repeatMode = LottieDrawable.RESTART
                chargeRecycleImg.playAnimation()
            }
            val chargePedestalImg = findViewById<LottieAnimationView>(R.id.charge_pedestal_img)
            chargePedestalImg.setImageResource(R.mipmap.charge_trickle);
            val chargeQuickText = findViewById<AppCompatTextView>(R.id.charge_quick_text)
            chargeQuickText.setTextColor(resources.getColor(R.color.color_333333))
            val chargeRecycleText = findViewById<AppCompatTextView>(R.id.charge_recycle_text)
            chargeRecycleText.setTextColor(resources.getColor(R.color.color_24C590))
            val chargePedestalText = findViewById<AppCompatTextView>(R.id.charge_pedestal_text)
            chargePedestalText.setTextColor(resources.getColor(R.color.color_333333))
            val dashesLine1 = findViewById<View>(R.id.charge_line_1)
            dashesLine1.setBackgroundResource(R.drawable.charge_dashes_line_green)
        } else if(currentElectric == 100){
            //充满电
            val chargeQuickImg = findViewById<LottieAnimationView>(R.id.charge_quick_img)
            chargeQuickImg.setImageResource(R.mipmap.charge_quick);
            val chargeRecycleImg = findViewById<LottieAnimationView>(R.id.charge_recycle_img)
            chargeRecycleImg.setImageResource(R.mipmap.charge_recycle);

            val chargePedestalImg = findViewById<LottieAnimationView>(R.id.charge_pedestal_img)
            if (!chargePedestalImg.isAnimating) {
                chargePedestalImg.imageAssetsFolder = "images_charge_pedestal"
                chargePedestalImg.setAnimation("data_charge_pedestal.json")
                chargePedestalImg.repeatCount = LottieDrawable.INFINITE
                chargePedestalImg.repeatMode = LottieDrawable.RESTART
                chargePedestalImg.playAnimation()
            }

            val chargeQuickText = findViewById<AppCompatTextView>(R.id.charge_quick_text)
            chargeQuickText.setTextColor(resources.getColor(R.color.color_333333))
            val chargeRecycleText = findViewById<AppCompatTextView>(R.id.charge_recycle_text)
            chargeRecycleText.setTextColor(resources.getColor(R.color.color_333333))
            val chargePedestalText = findViewById<AppCompatTextView>(R.id.charge_pedestal_text)
            chargePedestalText.setTextColor(resources.getColor(R.color.color_24C590))
            val dashesLine1 = findViewById<View>(R.id.charge_line_1)
            dashesLine1.setBackgroundResource(R.drawable.charge_dashes_line_green)
            val dashesLine2 = findViewById<View>(R.id.charge_line_2)
            dashesLine2.setBackgroundResource(R.drawable.charge_dashes_line_green)
        }
        //加载大电池动画
        val electricImg = findViewById<LottieAnimationView>(R.id.electric_img)
        // The view tag records which battery animation (a to e) was loaded last, so a tick in the
        // same band can see that the right animation is already playing.
        val electricImgTag = electricImg.tag
        Logger.instance.log("大电池动画tag=" + electricImgTag.toString() + "   electric_img.isAnimating=" + electricImg.isAnimating)
        // Bands are 0..20 a, 21..40 b, 41..69 c, 70..99 d and 100 e; for example two ticks at 35
        // percent load b once, and the second tick returns early because the tag is b and it is
        // still animating.
        if (currentElectric in 0..20) {
            if(electricImgTag != "" && electricImgTag == "a"){
                if(electricImg.isAnimating){
                    // Returning here is safe because nothing follows this when-chain; the stage
                    // views above are already updated.
                    return;
                }
            }
            Logger.instance.log("加载大电池动画：0..20")
            //加载a动画
            electricImg.imageAssetsFolder = "images_charge_10_4"
            electricImg.setAnimation("data_charge_10_4.json")
            electricImg.tag = "a"
            electricImg.repeatCount = LottieDrawable.INFINITE
            electricImg.repeatMode = LottieDrawable.RESTART
            electricImg.playAnimation();
        } else if (currentElectric in 21..40) {
            if(electricImgTag != "" && electricImgTag == "b"){
                if(electricImg.isAnimating){
                    return;
                }
            }
            Logger.instance.log("加载大电池动画：21..40")
            //加载b动画
            electricImg.imageAssetsFolder = "images_charge_20_4"
            electricImg.setAnimation("data_charge_20_4.json")
            electricImg.tag = "b"
            electricImg.repeatCount = LottieDrawable.INFINITE
            electricImg.repeatMode = LottieDrawable.RESTART
            electricImg.playAnimation();
        } else if (currentElectric in 41..69) {
            if(electricImgTag != "" && electricImgTag == "c"){
                if(electricImg.isAnimating){
                    return;
                }
            }
            Logger.instance.log("加载大电池动画：41..69")
            //加载c动画
            electricImg.imageAssetsFolder = "images_charge_50_4"
            electricImg.setAnimation("data_charge_50_4.json")
            electricImg.tag = "c"
            electricImg.repeatCount = LottieDrawable.INFINITE
            electricImg.repeatMode = LottieDrawable.RESTART
            electricImg.playAnimation();
        } else if (currentElectric in 70..99) {
            if(electricImgTag != "" && electricImgTag == "d"){
                if(electricImg.isAnimating){
                    return;
                }
            }
            Logger.instance.log("加载大电池动画：70..99")
            //加载d动画
            electricImg.imageAssetsFolder = "images_charge_80_4"
            electricImg.setAnimation("data_charge_80_4.json")
            electricImg.tag = "d"
            electricImg.repeatCount = LottieDrawable.INFINITE
            electricImg.repeatMode = LottieDrawable.RESTART
            electricImg.playAnimation();
        } else if(currentElectric == 100){
            if(electricImgTag != "" && electricImgTag == "e"){
                if(electricImg.isAnimating){
                    return;
                }
            }
            Logger.instance.log("加载大电池动画：100")
            //加载e动画
            electricImg.imageAssetsFolder = "images_charge_100_4"
            electricImg.setAnimation("data_charge_100_4.json")
            electricImg.tag = "e"
            electricImg.repeatCount = LottieDrawable.INFINITE
            electricImg.repeatMode = LottieDrawable.RESTART
            electricImg.playAnimation();
        } else {
            Logger.instance.log("加载大电池动画：else")
            //加载e动画
            electricImg.imageAssetsFolder = "images_charge_100_4"
            electricImg.setAnimation("data_charge_100_4.json")
            electricImg.tag = "e"
            electricImg.repeatCount = LottieDrawable.INFINITE
            electricImg.repeatMode = LottieDrawable.RESTART
            electricImg.playAnimation();
        }
    }

    /**
     * 刷新未充电时的电量与大电池图标
     */
    fun refreshUnChargeView() {
        // Uses static images instead of animations; a value outside 0..100 leaves the last image
        // in place.
        val electricValue = findViewById<AppCompatTextView>(R.id.electric_value)
        electricValue.text = "" + getCurrentElectric()
        val currentElectric = getCurrentElectric()
        if (currentElectric in 0..20) {
            findViewById<LottieAnimationView>(R.id.electric_img).setImageResource(R.mipmap.charge_1)
        } else if (currentElectric in 21..40) {
            findViewById<LottieAnimationView>(R.id.electric_img).setImageResource(R.mipmap.charge_2)
        } else if (currentElectric in 41..69) {
            findViewById<LottieAnimationView>(R.id.electric_img).setImageResource(R.mipmap.charge_3)
        } else if (currentElectric in 70..99) {
            findViewById<LottieAnimationView>(R.id.electric_img).setImageResource(R.mipmap.charge_4)
        } else if (currentElectric == 100) {
            findViewById<LottieAnimationView>(R.id.electric_img).setImageResource(R.mipmap.charge_5)
        }
    }

    /**
     * 请求未充电配置
     */
    fun loadUnChargeView() {
        // The result goes to ChargeConfigResultListener, which holds this activity; this method
        // only starts the request.
        ConfigManager.getInstance().requestConfig(
            false,
            ChargeConfigResultListener(this)
        )
    }

    /**
     * 累计按钮点击次数，满足条件时弹出悬浮窗权限dialog
     *
     * @return true代表已弹出
     */
    fun popOpenFloatWindowCoinDialog(): Boolean {
        // The counter defaults to 1 and is incremented on every call, so the value read is 4 only
        // on the fourth call ever; later calls read 5 or more and never show the dialog again.
        val buttonCount =
            PrefsStore.getInt("key_recharge_get_money_button_count", 1)
        PrefsStore.putInt("key_recharge_get_money_button_count", buttonCount + 1)
        // Besides the count, the float-window coin must not have been collected, overlay
        // permission must be missing, and the device must be newer than API 22, before which
        // overlay permission was not a runtime check.
        if (buttonCount == 4 && !findViewById<FloatCoinGroupView>(R.id.floatCoinView).floatWindowCoinState
            && !ConnectivityUtil.canDrawOverlays(this) && Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1
        ) {
            showPermissionDialog()
            return true
        }
        return false
    }

    /**
     * 弹出悬浮窗权限dialog
     */
    fun showPermissionDialog() {
        val openFloatingWindowDialog = OpenFloatingWindowDialog(
            this
        )
        // The dialog's callbacks go to FloatWindowListener built around this activity; the
        // exposure event is tracked just before the dialog is shown.
        openFloatingWindowDialog.setFloatWindow(FloatWindowListener(this))
        AnalyticsTracker.trackEvent(
            "open_the_suspension_window_custom",
            "开启悬浮窗权限弹窗曝光",
            "",
            "charging_to_make_money_page"
        )
        openFloatingWindowDialog.show()
    }

    // 弹窗进入页面提示内容
    var toastText: String = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.debug(
            "==================" +
                    "悬浮窗权限开启成功:" +
                    requestCode
        )
        /** 接收目标页面返回的数据  */
        if (requestCode == REQUEST_CODE) {
            showFourCoin()
            AppLifecyclesImpl.postDelay(
                DelayedRunnable(
                    this
                ), 1000
            )
        }
    }

    fun showFourCoin() {
        findViewById<FloatCoinGroupView>(R.id.floatCoinView).playCoinAnimation()
    }

    /**
     * releaseResource stops the charging timer only when the charging layout is visible, so both
     * timers are checked and disposed again here to cover every case.
     */
    override fun onDestroy() {
        super.onDestroy()
        releaseResource()

        //释放充电中刷新电池定时器
        if (mChargeBackgroundTask != null && !mChargeBackgroundTask!!.isDisposed) {
            mChargeBackgroundTask!!.dispose()
        }

        //释放未充电刷新电池定时器
        if (mUnChargeBackgroundTask != null && !mUnChargeBackgroundTask!!.isDisposed) {
            mUnChargeBackgroundTask!!.dispose()
        }
        // Undoes the registrations from initView and onCreate so neither the charge manager nor
        // the event bus keeps calling a destroyed activity.
        ChargeCoinManager.getInstance().removeListener(this)
        EventBus.getDefault().unregister(this)
        // This click event is sent on every destroy, whatever closed the page.
        AnalyticsTracker.trackClick(
            "return_click",
            "页面返回按钮点击",
            "",
            "charging_to_make_money_page"
        )
        Logger.instance.log("onDestroy()")
    }

    /**
     * The onAddCoinNum rules decide the value passed in.
     */
    fun enableGetGoldCoinButton(isEnable: Boolean) {
        val getChargeCoinBtn = findViewById<AppCompatTextView>(R.id.get_charge_coin_button)
        getChargeCoinBtn.isEnabled = isEnable
    }

    /**
     * Highlight color used for the coin number in showUnChargeCanStealView.
     */
    fun getYellowColor(): Int {
        return resources.getColor(R.color.color_FFB000)
    }

    fun showRedPacketDialog(response: GetChargeCoinBean.GetChargeCoin) {
        // Passes the total and threshold stored by the last onAddCoinNum, so both are 0 if no coin
        // update has arrived yet.
        mPresenter.showCoinReceiveDialog(response, mTotalNum, mGoldMinCount)
    }

    /**
     * 加载未充电 达到可赚钱额度时显示内容
     *
     * @param response 请求结果的响应对象
     */
    fun showUnChargeCanStealView(response: UnChargeConfigBean.UnChargeConfig) {
        // Only this layout is made visible here; the other two keep whatever visibility they had.
        val layout = findViewById<RelativeLayout>(R.id.un_charge_can_steal_layout)
        layout.visibility = View.VISIBLE
        val labelNum: String = response.goldPoolNum.toString()
        // The prefix 当前待领取 is five characters long, so the range 5 to 5 plus the number's length
        // covers exactly the digits; for example 120 gives the text 当前待领取120金币 and the range 5 to
        // 8.
        val label =
            (ClickThrottle.highlightText(
                "当前待领取" + labelNum + "金币",
                5,
                5 + labelNum.length,
                getYellowColor()
            ))
        val tvLabel = findViewById<AppCompatTextView>(R.id.un_charge_get_coin_label)
        tvLabel.text = label
    }

    /**
     * 显示未领取金币界面
     */
    fun showUnChargeNotStealView() {
        // Shows only the plain non-charging layout and hides the other two.
        val chargeLayout = findViewById<RelativeLayout>(R.id.charge_layout)
        chargeLayout.visibility = View.INVISIBLE
        val unChargeCanStealLayout = findViewById<RelativeLayout>(R.id.un_charge_can_steal_layout)
        unChargeCanStealLayout.visibility = View.INVISIBLE
        val unChargeLayout = findViewById<LinearLayout>(R.id.un_charge_layout)
        unChargeLayout.visibility = View.VISIBLE
    }

    /**
     * Created lazily by onAddCoinNum and reused by every later coin update.
     */
    var translationY: ObjectAnimator? = null

    /**
     * Delivered on the main thread because it writes to views; it receives events only between the
     * register call in onCreate and the unregister in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userInfoUpdate(event: UserInfoEvent?) {
        // A null event or null user info leaves the coin count as it was, but the config refresh
        // below still runs.
        if (event?.infoBean != null) {
            val tvCoinNum = findViewById<AppCompatTextView>(R.id.tvCoinNum)
            tvCoinNum.text = event!!.infoBean.gold.toString()
        }
        // While not charging, each user update re-requests the non-charging config so the pending
        // amount shown stays current.
        if (!isCharge) {
            loadUnChargeView()
        }
    }

    /**
     * 通知刷新砸金蛋次数
     */
    fun notifyRefreshSmashGoldEggNum() {
        val taskManager: GoldEggTaskManager = GoldEggTaskManager.getInstance()
        // The event is posted only when the task manager reports isAvailable; otherwise this
        // method does nothing.
        if (taskManager.isAvailable) {
            Logger.instance.log("使用完功能，发送eventbus通知增加砸金蛋次数")
            EventBus.getDefault()
                .post(GoldEggEventBean(GoldEggEventEnum.USED_FUNCTION_FINISH))
        }
    }

    companion object {
        /**
         * onActivityResult acts only on results carrying this request code.
         */
        const val REQUEST_CODE = 1000
    }
}
