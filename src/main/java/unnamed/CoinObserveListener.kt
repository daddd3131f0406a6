/*
 * Implements RequestResultListener so that a success has the presenter request the feed ad for its
 * rewardPosition. The data passed in is ignored.
 */
package unnamed

import com.quatatec.cleanking.ui.newclean.interfice.RequestResultListener

/**
 * Once the user's coins changed, the page's bubbles are read again.
 */
class CoinObserveListener(private val presenter: RechargeGetMoneyPresenter) : RequestResultListener {
    override fun requestSuccess(data: Any?) = presenter.requestFeedAd(presenter.rewardPosition)
}
