/*
 * Turns one presenter's coin dialog into a RequestResultListener. The private constructor takes
 * the show function, and each public constructor binds it to a different presenter's dialog
 * method.
 */
package unnamed

import com.quatatec.cleanking.ui.main.bean.GetChargeCoinBean.GetChargeCoin
import com.quatatec.cleanking.ui.newclean.interfice.RequestResultListener

/**
 * A payout out of the not-charging pool: the user's total is read again and the page shows the
 * coins; a refusal is shown as a toast.
 */
class CoinResultListener private constructor(private val show: (GetChargeCoin) -> Unit) : RequestResultListener {
    constructor(presenter: RechargeGetMoneyPresenter) : this(presenter::showChargeCoinDialog)
    constructor(presenter: ReChargeGoldCoinPresenter) : this(presenter::showUnreceivedCoinDialog)

    override fun requestSuccess(data: Any?) {
        CoinManager.notifyCoinChanged()
        // The cast throws if a success carries null or a type other than GetChargeCoin. The coin
        // change is announced before the dialog shows.
        show(data as GetChargeCoin)
    }

    /**
     * A null message falls back to the fixed default text.
     */
    override fun requestFail(msg: String?) = Toaster.show(msg ?: "领取失败")
}
