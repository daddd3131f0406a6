package unnamed

import android.view.View
import android.widget.FrameLayout
import com.quatatec.cleanking.ui.newclean.fragment.RechargeGetMoneyFragment
import com.quatatec.statistic.xnplus.NPHelper
import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback
import com.quatatec.unitionadbase.model.AdInfoModel

/**
 * The bottom ad of the charge module (the fragment's fl_ad), shown in its container.
 */
class AdBusinessCallback(fragment: RechargeGetMoneyFragment, private val adContainer: FrameLayout) :
    AbsAdBusinessCallback() {
    init {
        container = adContainer
    }

    override fun onAdLoaded(adInfoModel: AdInfoModel) {
        adContainer.visibility = View.VISIBLE
    }

    override fun onAdLoadError(errorCode: String?, errorMsg: String?) {
        adContainer.visibility = View.GONE
    }

    override fun onAdClick(adInfoModel: AdInfoModel) {
        NPHelper.click("charge_page", "chargepage_ad_click", "充电页面-广告点击")
    }

    override fun onAdClose(adInfoModel: AdInfoModel) {
        adContainer.removeAllViews()
        adContainer.visibility = View.GONE
    }
}
