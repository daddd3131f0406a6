/*
 * Asks the recharge page's presenter to collect a tapped bubble, choosing by isRewardVideoReady
 * between the reward-video request and the coin ad request.
 */
package unnamed

import com.quatatec.cleanking.ui.battery.RechargeGetMoneyActivity
import com.quatatec.cleanking.ui.battery.view.FloatCoinGroupView

/**
 * A tapped coin bubble is collected, after a reward video when one is ready.
 */
class BubbleClickListener(private val activity: RechargeGetMoneyActivity) : FloatCoinGroupView.OnBubbleClickListener {
    override fun onBubbleClick(locationNum: Int) {
        val presenter = activity.mPresenter
        // Read at tap time, so a video that becomes ready later is used on the next tap.
        if (presenter.isRewardVideoReady) {
            presenter.requestVideoWithReward(locationNum)
        } else {
            presenter.requestCoinAd(locationNum)
        }
    }
}
