/*
 * Bubble tap handler: a loaded reward video is shown at once, otherwise the tapped position is
 * stored and a video requested.
 */
package unnamed

import com.quatatec.cleanking.ui.battery.view.FloatCoinGroupView
import com.quatatec.cleanking.ui.newclean.fragment.RechargeGetMoneyFragment

/**
 * A tapped coin bubble is collected, after a reward video when one is ready.
 */
class FloatCoinBullClickListener(private val fragment: RechargeGetMoneyFragment) : FloatCoinGroupView.OnBubbleClickListener {
    override fun onBubbleClick(locationNum: Int) {
        val presenter = fragment.mPresenter
        if (presenter.isRewardVideoReady()) {
            presenter.showRewardVideo(locationNum)
        } else {
            // Stored on the presenter before the request, which gets the same position.
            presenter.setRewardPosition(locationNum)
            presenter.requestCoinRewardVideo(locationNum)
        }
    }
}
