/*
 * Adapts RequestResultListener to a show function picked by the constructor. The presenter path
 * calls showRedPacketDialog on the presenter's context, and the fragment path calls it on the
 * fragment.
 */
package unnamed

import com.quatatec.cleanking.ui.main.bean.GetChargeCoinBean.GetChargeCoin
import com.quatatec.cleanking.ui.newclean.fragment.RechargeGetMoneyFragment
import com.quatatec.cleanking.ui.newclean.interfice.RequestResultListener

/**
 * Shows the page's dialog for a charge coin offer; a refusal is shown as a toast.
 */
class RegisterRequestListener private constructor(private val show: (GetChargeCoin) -> Unit) : RequestResultListener {
    constructor(presenter: RechargeGetMoneyPresenter) : this({ presenter.context.showRedPacketDialog(it) })
    constructor(fragment: RechargeGetMoneyFragment) : this(fragment::showRedPacketDialog)

    /**
     * data must be a GetChargeCoin; anything else, null included, makes the cast throw.
     */
    override fun requestSuccess(data: Any?) = show(data as GetChargeCoin)

    /**
     * A null message is replaced by a fixed fallback text.
     */
    override fun requestFail(msg: String?) = Toaster.show(msg ?: "领取失败")
}
