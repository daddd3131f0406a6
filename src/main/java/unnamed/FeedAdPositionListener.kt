/*
 * Result callback of a coin-doubling request, bound at creation to the presenter and the bubble's
 * position and location.
 */
package unnamed

import com.quatatec.cleanking.ui.main.bean.BubbleDouble
import com.quatatec.cleanking.ui.newclean.interfice.RequestResultListener

/**
 * A doubled bubble opens the success page; the user's total is read again after it.
 */
class FeedAdPositionListener(
    private val presenter: RechargeGetMoneyPresenter,
    private val position: Int,
    private val locationId: Int
) : RequestResultListener {
    override fun requestSuccess(data: Any?) {
        // The data must be a BubbleDouble for the cast to succeed.
        presenter.showDoubleCoinDialog(data as BubbleDouble, position, locationId)
        CoinManager.notifyCoinChanged()
    }

    /**
     * A null message falls back to a fixed failure text.
     */
    override fun requestFail(msg: String?) = Toaster.show(msg ?: "金币翻倍失败")
}
