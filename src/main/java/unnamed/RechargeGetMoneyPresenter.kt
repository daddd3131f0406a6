/*
 * Runs the charge-to-earn coin screen. It reads ad slot switches, ids and position codes from
 * AdConfigManager under one page key, requests reward video, feed and coin ads, and builds the
 * bubble, charge-coin and double-coin dialogs. attachContext must run before any method that uses
 * context, because the ad requests, dialogs and success page all read it. Each callback object is
 * built with this presenter, or with the activity, so results can come back here. Analytics events
 * are tracked before each dialog opens.
 */
package unnamed

import com.google.gson.Gson
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.quatatec.cleanking.midas.MidasRequesCenter
import com.quatatec.cleanking.ui.battery.RechargeGetMoneyActivity
import com.quatatec.cleanking.ui.main.bean.BubbleCollected
import com.quatatec.cleanking.ui.main.bean.BubbleDouble
import com.quatatec.cleanking.ui.main.bean.GetChargeCoinBean
import com.quatatec.cleanking.ui.main.model.GoldCoinDoubleModel
import com.quatatec.cleanking.ui.main.model.MainModel
import com.quatatec.cleanking.ui.newclean.activity.GoldCoinSuccessActivity
import com.quatatec.cleanking.ui.newclean.bean.GoldCoinDialogParameter
import com.quatatec.cleanking.widget.floatwindow.FloatBallManager
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class RechargeGetMoneyPresenter @Inject constructor(mActivity: RxAppCompatActivity) :
    BasePresenterImpl<RechargeGetMoneyActivity, MainModel>() {
    /**
     * Lateinit: reading it before attachContext throws UninitializedPropertyAccessException.
     */
    lateinit var context: RechargeGetMoneyActivity
    /**
     * Written only by requestVideoWithReward and starts at 0, so it holds the position of the
     * latest reward-video request.
     */
    var rewardPosition = 0
    /**
     * Every AdConfigManager lookup in this class pairs this page key with one of the slot names
     * below.
     */
    val pageKey = "charge_gold_page_4.0.0"
    val advertPosition1 = "advert_position_advert1"
    val advertPosition2 = "advert_position_advert2"
    val advertPosition3 = "advert_position_advert3"
    val feedPosition = "charge_get_coin_feed"
    val videoPosition = "charge_get_coin_video"
    /**
     * No method in this class writes it after the initial 0. showBubbleCollectedDialog compares a
     * bubble's locationNum with it to choose which analytics events to send.
     */
    var pageLocation = 0
        private set

    /**
     * Reports only whether the video slot is switched on in config, not whether an ad has loaded.
     */
    val isRewardVideoReady: Boolean
        get() = AdConfigManager.getInstance().isEnabled(pageKey, videoPosition)

    /**
     * Uses the same video slot as requestVideoWithReward, but leaves rewardPosition unchanged and
     * hands the result to RewardVideoLoadCallback.
     */
    fun requestRewardVideo() {
        Logger.d("")
        val adId = AdConfigManager.getInstance().getAdId(pageKey, videoPosition)
        val positionCode = AdConfigManager.getInstance().getPositionCode(pageKey, videoPosition)
        MidasRequesCenter.requestRewardVideoAd(context, adId, positionCode, RewardVideoLoadCallback(this))
    }

    fun startFloatBall() {
        // The application comes from the base presenter's activity, so it is null when no activity
        // is attached.
        FloatBallManager.init(activity?.application, true)
        CoinManager.addFloatBallListener(FloatBallRequestListener(this))
    }

    fun registerRequestListener() {
        CoinManager.registerListener(RegisterRequestListener(this))
    }

    /**
     * 注册一个监听器来监听并处理获取金币的结果
     */
    fun subscribeCoinResult() {
        Logger.d()
        Logger.d("")
        // Each call builds a new CoinResultListener bound to this presenter and adds it to
        // ConfigManager.
        ConfigManager.getInstance().addCoinResultListener(CoinResultListener(this))
    }

    fun observeCoinUpdates() {
        // Also called by showDoubleCoinDialog just before it opens the success page.
        CoinManager.addObserveListener(CoinObserveListener(this))
    }

    fun requestVideoWithReward(position: Int) {
        // The position is stored before the request starts. The callback also receives the
        // position directly.
        rewardPosition = position
        val adId = AdConfigManager.getInstance().getAdId(pageKey, videoPosition)
        val positionCode = AdConfigManager.getInstance().getPositionCode(pageKey, videoPosition)
        MidasRequesCenter.requestRewardVideoAd(
            context, adId, positionCode, RewardVideoCountCallback(this@RechargeGetMoneyPresenter, position)
        )
    }

    fun attachContext(context: RechargeGetMoneyActivity) {
        this.context = context
    }

    fun requestFeedAd(position: Int) {
        CoinManager.requestFeedAd(FeedAdRequestListener(this), position)
    }

    fun requestCoinAd(position: Int) {
        CoinManager.requestCoinAd(position, CoinAdRequestListener(this))
    }

    /**
     * 获取气泡领取数据
     */
    fun showBubbleCollectedDialog(dataBean: BubbleCollected, isMoreGold: Boolean) {
        LogUtils.d("======================" + Gson().toJson(dataBean))
        // locationNum drives both the analytics branch and the close listener.
        val locationNum = dataBean.data.locationNum
        val builder = GoldCoinDialogParameter()
        builder.dialogType = 1
        builder.obtainCoinCount = dataBean.data.goldCount
        builder.doubleNums = dataBean.data.doubledMagnification
        // The ad id and the ad-request event are set only when slot 1 is enabled; otherwise
        // builder.adId is never assigned here.
        if (AdConfigManager.getInstance().isEnabled(pageKey, advertPosition1)) {
            builder.adId = AdConfigManager.getInstance().getAdId(pageKey, advertPosition1)
            val map: MutableMap<String, Any> = HashMap()
            // Maps bubble locations 12 to 15 onto 1 to 4. For example, 13 gives position_id 2, and
            // any other value, such as 11, gives 0.
            map["position_id"] = when (dataBean.data.locationNum) {
                12 -> 1
                13 -> 2
                14 -> 3
                15 -> 4
                else -> 0
            }
            // With pageLocation still 0, this branch is taken only for a bubble whose locationNum
            // is 0. That branch sends no position_id map.
            if (locationNum == pageLocation) {
                AnalyticsTracker.track(
                    "ad_request_sdk_1",
                    "开启悬浮窗权限成功金币领取弹窗上广告发起请求",
                    "charging_to_make_money_page",
                    "charging_to_make_money_page"
                )
            } else {
                AnalyticsTracker.track(
                    "ad_request_sdk_1",
                    "充电赚钱页悬浮金币领取弹窗上广告发起请求",
                    "charging_page_gold_coin_pop_up_window",
                    "charging_page_gold_coin_pop_up_window",
                    map
                )
            }
        }
        builder.isDouble = true //是否有双倍按钮
        // When isMoreGold is true, the reward switch is forced off; otherwise it follows slot 2's
        // enabled flag.
        builder.isRewardOpen = if (isMoreGold) false else AdConfigManager.getInstance().isEnabled(pageKey, advertPosition2) //广告位是否开启
        builder.totalCoinCount = dataBean.data.totalGoldCount
        builder.advCallBack = BubbleAdCallback()
        // Both listeners keep dataBean, so the double and close flows act on the same bubble that
        // was shown.
        builder.onDoubleClickListener = BubbleDoubleClickListener(this, dataBean)
        builder.closeClickListener = BubbleCloseClickListener(this, dataBean, locationNum)
        builder.context = context
        // Applies the same locationNum test as above to pick the issued-count and custom events.
        if (locationNum == pageLocation) {
            val map: MutableMap<String, Any> = HashMap()
            map["gold_number"] = dataBean.data.goldCount
            AnalyticsTracker.track(
                "number_of_gold_coins_issued",
                "开启悬浮窗权限成功金币领取弹窗金币发放数",
                "charging_to_make_money_page",
                "charging_to_make_money_page",
                map
            )
            AnalyticsTracker.track(
                "open_the_suspension_success_gold_coin_pop_up_window_custom",
                "",
                "charging_to_make_money_page",
                "charging_to_make_money_page"
            )
        } else {
            AnalyticsTracker.track(
                "charging_page_gold_coin_pop_up_window_custom",
                "",
                "charging_page_gold_coin_pop_up_window",
                "charging_page_gold_coin_pop_up_window"
            )
        }
        AdHelper.show(builder)
        // Fetches the slot-3 id after the dialog is shown, without the isEnabled check that
        // showDoubleCoinDialog applies.
        preloadVideoAd(AdConfigManager.getInstance().getAdId(pageKey, advertPosition3))
    }

    fun preloadVideoAd(adId: String?) {
        // Any exception from preloading is printed and swallowed, so the dialog flow carries on.
        try {
            MidasRequesCenter.preloadAd(context, adId)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * 广告位请求广告
     */
    fun requestFeedAdWithPosition(adId: String?, position: Int, locationNum: Int, locationId: Int) {
        // The listener keeps position and locationId; locationNum goes only to CoinManager.
        CoinManager.requestFeedAdAtPosition(
            FeedAdPositionListener(this, position, locationId),
            adId,
            position,
            locationNum,
            locationId
        )
    }

    fun showDoubleCoinDialog(bd: BubbleDouble?, locationNum: Int, locationId: Int) {
        // A null result returns quietly, so no observer is registered and no page opens.
        if (bd == null) return
        observeCoinUpdates()
        val goldCount: Int = bd.data.goldCount
        // Passes the slot-3 ad id only when that slot is enabled; otherwise it passes an empty
        // string.
        showSuccessDialog(
            if (AdConfigManager.getInstance()
                    .isEnabled(pageKey, advertPosition3)
            ) AdConfigManager.getInstance().getAdId(pageKey, advertPosition3) else "",
            goldCount,
            locationNum,
            locationId
        )
    }

    private fun showSuccessDialog(adId: String?, coinCount: Int, locationNum: Int, locationId: Int) {
        // Same location mapping as the bubble dialog. For example, 15 gives 4 and 16 gives 0.
        val num = when (locationNum) {
            12 -> 1
            13 -> 2
            14 -> 3
            15 -> 4
            else -> 0
        }
        // Bundles the ad id, the slot-3 position code, the coin count, the mapped location number,
        // a fixed source page name and locationId for the success page.
        val model = GoldCoinDoubleModel(
            adId, AdConfigManager.getInstance().getPositionCode(pageKey, advertPosition3),
            coinCount, num, "charging_page_gold_coin_pop_up_window_success_page", locationId
        )
        GoldCoinSuccessActivity.start(context, model)
        // Runs after the success activity has been started.
        CoinManager.reset()
    }

    /**
     * goldRemaining comes from the caller here, whereas showChargeCoinDialog derives it from the
     * config pool.
     */
    fun showCoinReceiveDialog(bean: GetChargeCoinBean.GetChargeCoin, goldRemaining: Int, goldCoinsReceiveLimit: Int) {
        AnalyticsTracker.track(
            "get_charging_gold_coin_pop_up_window_custom",
            "",
            "",
            "get_charging_gold_coin_pop_up_window"
        )
        AnalyticsTracker.track(
            "ad_request_sdk_1",
            "充电赚钱金币领取弹窗上广告发起请求",
            "",
            "get_charging_gold_coin_pop_up_window"
        )
        val map: MutableMap<String, Any> = HashMap()
        map["gold_number"] = bean.goldNum
        AnalyticsTracker.track(
            "number_of_gold_coins_issued",
            "",
            "get_charging_gold_coin_pop_up_window",
            "get_charging_gold_coin_pop_up_window",
            map
        )
        val dialogBuilder = CoinDialogBuilder()
        // Uses the feed slot's id without checking whether that slot is enabled.
        dialogBuilder.setAdId(AdConfigManager.getInstance().getAdId(pageKey, feedPosition))
        // 本次可获取金币数
        dialogBuilder.setCoinCount(bean.goldNum.toString())
        // 描述
        val description =
            "当前待领取金币$goldRemaining${
                roundToOneDecimal(goldRemaining.toDouble() / 10_000)
            }"
        // The text is goldRemaining followed by its value in ten-thousands at one decimal. For
        // example, 23456 gives 2.3456, which rounds to 2.3.
        dialogBuilder.setDescription(description)
        // Both conditions must hold to claim. For example, with a limit of 1000, a remaining count
        // of 999 shows a non-receivable dialog even if canReceive is true.
        if (bean.canReceive && goldRemaining >= goldCoinsReceiveLimit) {
            dialogBuilder.setReceivable(true)
            dialogBuilder.setButtonText("")
        } else {
            dialogBuilder.setReceivable(false)
        }
        dialogBuilder.setCancelListener(ReceiveCoinCancelListener())
        // The click handler holds this presenter, unlike showChargeCoinDialog's handler, which
        // holds the activity.
        dialogBuilder.setClickListener(ReceiveCoinClickListener(this))
        DialogManager.show(context, dialogBuilder)
    }

    /**
     * 展示充电赚金币金币弹窗
     *
     * @param bean 收取金币的bean
     */
    fun showChargeCoinDialog(bean: GetChargeCoinBean.GetChargeCoin) {
        // Returns with no analytics and no dialog when config is null.
        val config = ConfigManager.getInstance().config ?: return
        // 待领取的金币数
        val goldRemaining = config.goldPoolNum - bean.goldNum
        // 本次可领取的金币数
        val coinCount = bean.goldNum
        // goldRemaining above is the pool minus this grant. For example, a pool of 5000 and
        // goldNum of 200 gives 4800; it goes negative when goldNum exceeds the pool.
        AnalyticsTracker.track(
            "get_charging_gold_coin_pop_up_window_custom",
            "",
            "",
            "get_charging_gold_coin_pop_up_window"
        )
        AnalyticsTracker.track(
            "ad_request_sdk_1",
            "充电赚钱金币领取弹窗上广告发起请求",
            "",
            "get_charging_gold_coin_pop_up_window"
        )
        val map: MutableMap<String, Any> = HashMap()
        map["gold_number"] = coinCount
        AnalyticsTracker.track(
            "number_of_gold_coins_issued",
            "",
            "get_charging_gold_coin_pop_up_window",
            "get_charging_gold_coin_pop_up_window",
            map
        )
        val dialogBuilder = CoinDialogBuilder()
        dialogBuilder.setAdId(AdConfigManager.getInstance().getAdId(pageKey, feedPosition))
        // 本次可获取金币数
        dialogBuilder.setCoinCount(coinCount.toString())
        // 是否可收取
        if (bean.canReceive) {
            // Only canReceive decides receivability here; there is no remaining-count limit as in
            // showCoinReceiveDialog.
            dialogBuilder.setReceivable(true)
            dialogBuilder.setButtonText("")
            // 描述
            val description =
                "当前待领取金币$goldRemaining${
                    roundToOneDecimal(goldRemaining.toDouble() / 10_000)
                }"
            // The remaining-gold description is set only in the receivable branch; the other
            // branch uses a fixed text.
            dialogBuilder.setDescription(description)
        } else {
            dialogBuilder.setReceivable(false)
            // 描述
            dialogBuilder.setDescription("连接充电线，可获得更多金币")
        }

        dialogBuilder.setCancelListener(ReceiveCoinCancelListener())
        dialogBuilder.setClickListener(ChargeCoinClickListener(context))
        DialogManager.show(context, dialogBuilder)
    }

    /**
     * 判断当前充电状态是否未改变
     *
     * @return 当前充电状态是否未改变
     */
    fun isChargeStateUnchanged(): Boolean {
        Logger.d("判断当前状态是否被改变:${context.isCurrentStateChange}")
        // When the activity reports a changed charge state, a toast is shown and false is
        // returned; otherwise the result is true.
        if (context.isCurrentStateChange) {
            Toaster.show("充电状态已发生变化，请重新点击领取金币")
            return false
        }
        return true
    }

    fun roundToOneDecimal(value: Double): Float {
        // BigDecimal(double) keeps the double's exact binary value. So 0.15, stored slightly below
        // 0.15, rounds HALF_UP to 0.1, while 0.25 is exact and rounds to 0.3. The result is then
        // narrowed to Float.
        val decimal = BigDecimal(value)
        val roundedDecimal = decimal.setScale(1, RoundingMode.HALF_UP)
        return roundedDecimal.toFloat()
    }
}
