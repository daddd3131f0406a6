/*
 * Wraps one presenter's check-then-request step in a lambda, chosen by the constructor used, and
 * runs it on each tap.
 */
package unnamed

import android.view.View

/**
 * The receive button of a charge coin offer: unless the charging state changed since the claim,
 * the reward video plays, and its end pays the offer.
 */
class ReceiveCoinClickListener private constructor(private val receive: () -> Unit) : View.OnClickListener {
    constructor(presenter: RechargeGetMoneyPresenter) : this({
        // The check runs at tap time, so it reads the presenter's state as of the click, not as of
        // construction.
        if (presenter.isChargeStateUnchanged()) presenter.requestRewardVideo()
    })
    constructor(presenter: ReChargeGoldCoinPresenter) : this({
        if (presenter.isStateChanged()) presenter.requestRewardVideo()
    })

    override fun onClick(v: View) = receive()
}
