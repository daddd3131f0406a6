/*
 * Every tap calls the presenter's startRecharge, with no check of its own.
 */
package unnamed

import android.view.View

/**
 * The receive button of a pool payout's dialog collects what is still waiting in the pool.
 */
class UnreceivedCoinClickListener(private val presenter: ReChargeGoldCoinPresenter) : View.OnClickListener {
    override fun onClick(v: View) = presenter.startRecharge()
}
