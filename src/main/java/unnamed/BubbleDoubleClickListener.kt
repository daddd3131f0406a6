/*
 * Wraps a click that requests doubled coins through the presenter that built it; each constructor
 * captures its own request.
 */
package unnamed

import android.view.View
import com.quatatec.cleanking.ui.main.bean.BubbleCollected

/**
 * The double button of a collected bubble's dialog: the bubble's coins are paid once more.
 */
class BubbleDoubleClickListener private constructor(private val double: () -> Unit) : View.OnClickListener {
    constructor(presenter: RechargeGetMoneyPresenter, collected: BubbleCollected) : this({
        // collected.data and the ad id are read when the button is clicked, not when the listener
        // is built.
        val data = collected.data
        val adId = AdConfigManager.getInstance().getAdId(presenter.pageKey, presenter.advertPosition3)
        // The location is passed twice; the other constructor orders its arguments differently, so
        // keep each order with its own presenter.
        presenter.requestFeedAdWithPosition(adId, data.locationNum, data.locationNum, data.doubledMagnification)
    })
    constructor(presenter: ReChargeGoldCoinPresenter, collected: BubbleCollected) : this({
        val data = collected.data
        val adId = AdConfigManager.get().getAdId(presenter.getPageId(), presenter.getFeedAdPosition())
        // Here the multiplier comes before the location, with the total gold count last.
        presenter.requestFeedCoin(adId, data.doubledMagnification, data.locationNum, data.totalGoldCount)
    })

    override fun onClick(v: View) = double()
}
