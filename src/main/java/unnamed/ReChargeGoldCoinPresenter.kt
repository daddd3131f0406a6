/*
 * Presenter for the charging-rewards page that ties gold-coin dialogs, reward-video ads and feed
 * ads together. attachFragment has to run first, because most paths need the fragment's activity
 * to request ads, show dialogs or start the success page. Coin requests go to CoinManager with
 * listener objects that hold this presenter, and ad requests go out with callback objects that
 * also hold it. Each ad slot is looked up in AdConfigManager by the fixed page id plus a slot key,
 * both for whether it is enabled and for its position and source ids. A collected bubble opens a
 * dialog and preloads the same feed slot that showDoubleCoinFeed later hands to the success page.
 */
package unnamed

import com.google.gson.Gson
import com.quatatec.cleanking.midas.MidasRequesCenter
import com.quatatec.cleanking.ui.main.bean.BubbleCollected
import com.quatatec.cleanking.ui.main.bean.BubbleDouble
import com.quatatec.cleanking.ui.main.bean.GetChargeCoinBean
import com.quatatec.cleanking.ui.main.bean.UnChargeConfigBean
import com.quatatec.cleanking.ui.main.model.GoldCoinDoubleModel
import com.quatatec.cleanking.ui.newclean.activity.GoldCoinSuccessActivity
import com.quatatec.cleanking.ui.newclean.bean.GoldCoinDialogParameter
import com.quatatec.cleanking.ui.newclean.fragment.RechargeGetMoneyFragment
import com.quatatec.statistic.xnplus.NPHelper
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class ReChargeGoldCoinPresenter @Inject constructor() :
    BasePresenterImpl<RechargeGetMoneyFragment, RechargeGetMoneyModel>() {
    /**
     * Compared with the bubble's locationNum in showBubbleCollectedDialog to choose between the
     * floating-window-permission tracking events and the charging-page popup events; it starts at
     * 0 and nothing here assigns it.
     */
    private var locationNum: Int = 0
    private var rewardPosition: Int = 0          //领取的位置

    /**
     * Set only by attachFragment; reading it earlier throws UninitializedPropertyAccessException,
     * and requireActivity on it throws IllegalStateException while the fragment is detached.
     */
    lateinit var fragment: RechargeGetMoneyFragment

    /**
     * Paired with one of the slot keys below, this page id selects an ad slot in AdConfigManager.
     */
    private val pageId = "charge_gold_page_4.0.0"

    private val advertPosition1: String = "advert_position_advert1"

    private val advertPosition2: String = "advert_position_advert2"

    private val feedAdPosition: String = "advert_position_advert3"

    private val coinFeedPosition: String = "charge_get_coin_feed"

    private val coinVideoPosition: String = "charge_get_coin_video"

    fun getAdPosition1(): String = advertPosition1

    fun getFeedAdPosition(): String = feedAdPosition

    fun getAdPosition2(): String = advertPosition2

    fun getCoinFeedPosition(): String = coinFeedPosition

    fun getCoinVideoPosition(): String = coinVideoPosition

    fun getPageId(): String = pageId

    fun getRewardPosition() = rewardPosition

    fun getLocationNum() = locationNum

    /**
     * Only reports whether the reward video slot is enabled in config, not whether an ad has
     * actually loaded.
     */
    fun isRewardVideoReady(): Boolean {
        return AdConfigManager.get().isEnabled(pageId, coinVideoPosition)
    }

    /**
     * Requests the same slot as showRewardVideo, but the callback gets no position and
     * rewardPosition is left unchanged.
     */
    fun requestRewardVideo() {
        Logger.log("")
        val positionId = AdConfigManager.get().getPositionId(pageId, coinVideoPosition)
        val sourceId = AdConfigManager.get().getSourceId(pageId, coinVideoPosition)
        MidasRequesCenter.requestRewardVideoAd(
            fragment.requireActivity(),
            positionId,
            sourceId,
            RewardVideoLoadCallback(this)
        )
    }

    fun attachFragment(fragment: RechargeGetMoneyFragment) {
        this.fragment = fragment
    }

    fun requestGoldCoinInfo() {
        CoinManager.getGoldCoinInfo(CoinCollectListener(this))
    }

    fun requestCoinFeedData() {
        CoinManager.getCoinFeedData(CoinFeedDataListener(this))
    }

    fun refreshChargeConfig() {
        Logger.log()
        Logger.log("")
        ConfigManager.getInstance().requestConfig(ChargeConfigResultListener(this))
    }

    fun requestGoldRewardConfig() {
        CoinManager.getGoldRewardConfig(GoldRewardConfigListener(this))
    }

    /**
     * rewardPosition is stored before the request, so anything reading getRewardPosition
     * afterwards sees this num; the num is also passed to the callback directly.
     */
    fun showRewardVideo(num: Int) {
        this.rewardPosition = num
        val positionId = AdConfigManager.get().getPositionId(pageId, coinVideoPosition)
        val sourceId = AdConfigManager.get().getSourceId(pageId, coinVideoPosition)
        MidasRequesCenter.requestRewardVideoAd(
            fragment.requireActivity(), positionId, sourceId,
            RewardVideoWithPositionCallback(this, num)
        )
    }

    fun setRewardPosition(position: Int) {
        this.rewardPosition = position
    }

    private fun showGoldCoinSuccess(feedAdId: String, total: Int, locate: Int, doublePoint: Int) {
        // Maps bubble location codes 12 to 15 onto success-page positions 1 to 4; any other code,
        // such as 20, leaves position at 0.
        var position = 0
        when (locate) {
            12 -> position = 1
            13 -> position = 2
            14 -> position = 3
            15 -> position = 4
        }
        val point = "charging_page_gold_coin_pop_up_window_success_page"
        val goldCoinDoubleModel =
            GoldCoinDoubleModel(
                feedAdId,
                AdConfigManager.get().getSourceId(pageId, feedAdPosition),
                total, position, point, doublePoint
            )
        GoldCoinSuccessActivity.start(fragment.requireActivity(), goldCoinDoubleModel)
        // CoinManager is released only after the success activity has been started.
        CoinManager.release()
    }

    /**
     * With closeClick true the dialog never offers the reward option; otherwise that option
     * follows whether advertPosition2 is enabled.
     */
    fun showBubbleCollectedDialog(dataBean: BubbleCollected, closeClick: Boolean) {
        LogUtils.log("======================" + Gson().toJson(dataBean))
        // This local shadows the field, which is why the comparisons below use this.locationNum
        // explicitly.
        val locationNum = dataBean.data.locationNum
        val builder = GoldCoinDialogParameter()
        builder.dialogType = 1
        builder.obtainCoinCount = dataBean.data.goldCount
        builder.doubleNums = dataBean.data.doubledMagnification

        // The dialog gets an adId, and the ad-request event is tracked, only when advertPosition1
        // is enabled.
        if (AdConfigManager.get().isEnabled(pageId, advertPosition1)) {
            builder.adId = AdConfigManager.get().getPositionId(pageId, advertPosition1)
            var map = HashMap<String, Any>()
            // Uses the same 12–15 to 1–4 mapping as showGoldCoinSuccess; position_id is attached
            // only to the charging-page event, not to the floating-window one.
            val positionId = when (dataBean.data.locationNum) {
                12 -> 1
                13 -> 2
                14 -> 3
                15 -> 4
                else -> 0
            }
            map["position_id"] = positionId
            if (locationNum == this.locationNum) {
                AnalyticsTracker.track(
                    "ad_request_sdk_1",
                    "开启悬浮窗权限成功金币领取弹窗上广告发起请求",
                    "charging_to_make_money_page",
                    "charging_to_make_money_page"
                )
            } else
                AnalyticsTracker.track(
                    "ad_request_sdk_1",
                    "充电赚钱页悬浮金币领取弹窗上广告发起请求",
                    "charging_page_gold_coin_pop_up_window",
                    "charging_page_gold_coin_pop_up_window",
                    map
                )
        }

        builder.isDouble = true
        builder.isRewardOpen = if (closeClick) false else AdConfigManager.get().isEnabled(
            pageId, advertPosition2
        )
        builder.totalCoinCount = dataBean.data.totalGoldCount                  //总金币数量

        builder.advCallBack = BubbleAdCallback()

        builder.onDoubleClickListener = BubbleDoubleClickListener(this, dataBean)
        builder.closeClickListener = BubbleCloseClickListener(this, dataBean, locationNum)
        builder.context = fragment.requireActivity()

        // The floating-window branch tracks the coin count plus a custom event, while the
        // charging-page branch records an NPHelper show plus its own custom event.
        if (locationNum == this.locationNum) {
            var map = HashMap<String, Any>()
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
            NPHelper.show("charge_page", "chargepage_collectgold_popup", "充电页面-领取金币-获得金币页")
            AnalyticsTracker.track(
                "charging_page_gold_coin_pop_up_window_custom",
                "",
                "charging_page_gold_coin_pop_up_window",
                "charging_page_gold_coin_pop_up_window"
            )
        }

        AdHelper.showDialog(builder)
        // Runs right after the dialog is asked to show, preloading the feed slot that
        // showDoubleCoinFeed later passes to the success page.
        preloadAd(AdConfigManager.get().getPositionId(pageId, feedAdPosition))
    }

    /**
     * The catch absorbs a requireActivity failure on a detached fragment as well as any preload
     * error, printing only the stack trace.
     */
    fun preloadAd(adId: String?) {
        try {
            MidasRequesCenter.preloadAd(fragment.requireActivity(), adId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null result returns before the config request and before any page opens. Otherwise the
     * feed ad id is passed only when the feed slot is enabled, and an empty id is passed when it
     * is not.
     */
    fun showDoubleCoinFeed(bd: BubbleDouble?, num: Int, doublePoint: Int) {
        if (bd == null) return
        requestGoldRewardConfig()
        showGoldCoinSuccess(
            if (AdConfigManager.get().isEnabled(
                    pageId,
                    feedAdPosition
                )
            ) AdConfigManager.get().getPositionId(pageId, feedAdPosition) else "",
            bd.data.goldCount, num, doublePoint
        )
    }

    fun showReceiveCoinDialog(
        data: GetChargeCoinBean.GetChargeCoin,
        receivedCoin: Int,
        total: Int
    ) {
        // Tracks the show and ad-request events before the dialog is built, so they are recorded
        // whatever the dialog later does.
        NPHelper.show("charge_page", "chargepage_receivegold_popup", "")
        AnalyticsTracker.track(
            "get_charging_gold_coin_pop_up_window_custom", "",
            "",
            "get_charging_gold_coin_pop_up_window"
        )
        AnalyticsTracker.track(
            "ad_request_sdk_1", "充电赚钱金币领取弹窗上广告发起请求",
            "",
            "get_charging_gold_coin_pop_up_window"
        )

        val map = HashMap<String, Any>()
        map["gold_number"] = data.goldNum
        AnalyticsTracker.track(
            "number_of_gold_coins_issued", "",
            "get_charging_gold_coin_pop_up_window",
            "get_charging_gold_coin_pop_up_window", map
        )
        val builder = CoinDialogBuilder().apply {
            positionId = AdConfigManager.get().getPositionId(pageId, coinFeedPosition)
            goldNum = data.goldNum.toString()
            // Shows receivedCoin raw and then divided by 10000 to one decimal, so 12345 yields
            // 1.2.
            description = "当前待领取金币${receivedCoin}${roundToOneDecimal(receivedCoin / 10000.toDouble())}"
            // The button is receivable only when the data allows it and receivedCoin has reached
            // total; with receivedCoin 300 and total 500 it stays not receivable even if
            // canReceive is true.
            if (data.canReceive && receivedCoin >= total) {
                receivable = true
                buttonText = ""
            } else {
                receivable = false
            }
            cancelListener = ReceiveCoinCancelListener()
            clickListener = ReceiveCoinClickListener(this@ReChargeGoldCoinPresenter)
        }
        DialogManager.instance.show(fragment.requireActivity(), builder)
    }

    /**
     * Returns before any tracking or dialog when no un-charge config is available.
     */
    fun showUnreceivedCoinDialog(data: GetChargeCoinBean.GetChargeCoin) {
        val unChargeConfig: UnChargeConfigBean.UnChargeConfig =
            ConfigManager.getInstance().getUnChargeConfig()
                ?: return
        // Pending coins are the pool minus this grant: a pool of 10000 with goldNum 2000 gives
        // 8000, which the description shows as 0.8.
        val mTotal = unChargeConfig.goldPoolNum - data.goldNum
        AnalyticsTracker.track(
            "get_charging_gold_coin_pop_up_window_custom", "",
            "",
            "get_charging_gold_coin_pop_up_window"
        )
        AnalyticsTracker.track(
            "ad_request_sdk_1", "充电赚钱金币领取弹窗上广告发起请求",
            "",
            "get_charging_gold_coin_pop_up_window"
        )

        val map = HashMap<String, Any>()
        map["gold_number"] = data.goldNum
        AnalyticsTracker.track(
            "number_of_gold_coins_issued", "",
            "get_charging_gold_coin_pop_up_window",
            "get_charging_gold_coin_pop_up_window", map
        )
        val builder = CoinDialogBuilder().apply {
            positionId = AdConfigManager.get().getPositionId(pageId, coinFeedPosition)
            goldNum = data.goldNum.toString()
            // Here only canReceive decides the button, unlike showReceiveCoinDialog, which also
            // compares against a total.
            if (data.canReceive) {
                receivable = true
                buttonText = ""
                description = "当前待领取金币${mTotal}${roundToOneDecimal(
                    mTotal / 10000.toDouble())}"
            } else {
                receivable = false
                description = "连接充电线，可获得更多金币"
            }

            cancelListener = ReceiveCoinCancelListener()
            clickListener = UnreceivedCoinClickListener(this@ReChargeGoldCoinPresenter)
        }
        DialogManager.instance.show(fragment.requireActivity(), builder)
    }

    //检测当前充电状态是否被改变
    fun isStateChanged(): Boolean {
        // Returns true when the charging state is unchanged, so callers may go on; on a change it
        // shows a toast and returns false.
        Logger.log("判断当前状态是否被改变:${fragment.isCurrentStateChange}")
        if (fragment.isCurrentStateChange) {
            Toaster.show("充电状态已发生变化，请重新点击领取金币")
            return false
        }
        return true
    }

    fun requestCoinRewardVideo(num: Int) {
        CoinManager.getCoinRewardVideo(num, CoinAdRequestListener(this))
    }

    /**
     * FeedCoinListener is given doubleNum and total as well, alongside the same values sent with
     * the request.
     */
    fun requestFeedCoin(mFeedAdvertId: String?, doubleNum: Int, position: Int, total: Int) {
        CoinManager.getFeedCoin(
            FeedCoinListener(this, doubleNum, total),
            mFeedAdvertId, doubleNum, position, total
        )
    }

    fun requestGoldCoinTask(mRateUnit: Int) {
        CoinManager.getGoldCoinTask(CoinResultListener(this), mRateUnit)
    }

    /**
     * BigDecimal keeps the double's exact binary value, which HALF_UP then rounds to one place:
     * 2.25 is exact in binary and becomes 2.3, and 1.2345 becomes 1.2.
     */
    fun roundToOneDecimal(number: Double): Float {
        val bd = BigDecimal(number)
        val rounded = bd.setScale(1, RoundingMode.HALF_UP)
        return rounded.toFloat()
    }
}
