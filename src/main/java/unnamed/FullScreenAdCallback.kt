/*
 * Sends the gold-egg full-screen video's load failures to the log and its exposures and clicks to
 * analytics. The analytics events carry the gold-egg page as both page fields.
 */
package unnamed

import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback
import com.quatatec.unitionadbase.model.AdInfoModel

/**
 * Analytics of the gold-egg full-screen video; the ad shows itself full screen.
 */
class FullScreenAdCallback : AbsAdBusinessCallback() {
    /**
     * A failed load is only logged; nothing here retries it.
     */
    override fun onAdLoadError(errorCode: String?, errorMsg: String?) {
        Logger.log("砸金蛋全屏视频加载失败: $errorCode $errorMsg")
    }

    override fun onAdExposure(adInfoModel: AdInfoModel) {
        AnalyticsTracker.trackShow("ad_show", "砸金蛋全屏视频曝光", "Smashing_golden_eggs_page", "Smashing_golden_eggs_page")
    }

    override fun onAdClick(adInfoModel: AdInfoModel) {
        AnalyticsTracker.trackClick("ad_click", "砸金蛋全屏视频点击", "Smashing_golden_eggs_page", "Smashing_golden_eggs_page")
    }
}
