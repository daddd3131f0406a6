/*
 * Ad callback that shows a layout while a feed ad is shown and hides it on a load error or on
 * close. It also reports exposure and click to analytics.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback
import com.quatatec.unitionadbase.model.AdInfoModel

/**
 * The feed ad at the bottom of a gold-egg dialog: shown in adContainer; adLayout shows while the ad does.
 */
class BottomAdCallback(adContainer: FrameLayout?, private val adLayout: View?) : AbsAdBusinessCallback() {
    init {
        // container is inherited from AbsAdBusinessCallback; it is set here, before any callback
        // runs, so onAdClose can empty it.
        container = adContainer
    }

    override fun onAdLoaded(adInfoModel: AdInfoModel) {
        adLayout?.visibility = View.VISIBLE
    }

    override fun onAdLoadError(errorCode: String?, errorMsg: String?) {
        adLayout?.visibility = View.GONE
    }

    override fun onAdExposure(adInfoModel: AdInfoModel) {
        AnalyticsTracker.trackShow("ad_show", "砸金蛋信息流曝光", "Smashing_golden_eggs_page", "Smashing_golden_eggs_page")
    }

    override fun onAdClick(adInfoModel: AdInfoModel) {
        AnalyticsTracker.trackClick("ad_click", "砸金蛋信息流点击", "Smashing_golden_eggs_page", "Smashing_golden_eggs_page")
    }

    override fun onAdClose(adInfoModel: AdInfoModel) {
        container?.removeAllViews()
        // Both views may be null, and a null one is skipped.
        adLayout?.visibility = View.GONE
    }
}
