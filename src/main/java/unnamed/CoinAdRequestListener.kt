/*
 * Both constructors capture showBubbleCollectedDialog with false as its second argument. The fresh
 * total is only requested, so the dialog opens without waiting for it.
 */
package unnamed

import com.quatatec.cleanking.ui.main.bean.BubbleCollected
import com.quatatec.cleanking.ui.newclean.interfice.RequestResultListener

/**
 * A collected bubble: the user's total is read again and the coin dialog shown; a refusal is
 * shown as a toast.
 */
class CoinAdRequestListener private constructor(private val show: (BubbleCollected) -> Unit) : RequestResultListener {
    constructor(presenter: RechargeGetMoneyPresenter) : this({ presenter.showBubbleCollectedDialog(it, false) })
    constructor(presenter: ReChargeGoldCoinPresenter) : this({ presenter.showBubbleCollectedDialog(it, false) })

    override fun requestSuccess(data: Any?) {
        CoinManager.notifyCoinChanged()
        show(data as BubbleCollected)
    }

    /**
     * A null message shows the fixed fallback text.
     */
    override fun requestFail(msg: String?) = Toaster.show(msg ?: "领取金币失败")
}
