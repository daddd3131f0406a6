/*
 * Reports the coin-bubble dialog ad's exposure and click to analytics; other ad events keep
 * AbsAdBusinessCallback's behaviour.
 */
package unnamed

import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback
import com.quatatec.unitionadbase.model.AdInfoModel

/**
 * Analytics of the ad in the coin bubble dialog.
 */
class BubbleAdCallback : AbsAdBusinessCallback() {
    override fun onAdExposure(adInfoModel: AdInfoModel) {
        // The page argument is empty, so only the last name identifies the dialog.
        AnalyticsTracker.trackShow("ad_show", "金币领取弹窗广告曝光", "", "charging_page_gold_coin_pop_up_window")
    }

    override fun onAdClick(adInfoModel: AdInfoModel) {
        AnalyticsTracker.trackClick("ad_click", "金币领取弹窗广告点击", "", "charging_page_gold_coin_pop_up_window")
    }
}
