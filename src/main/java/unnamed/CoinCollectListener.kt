/*
 * Handles the result of a gold-coin collection request for a ReChargeGoldCoinPresenter. A
 * collected response notifies CoinManager and opens the success dialog with the returned gold
 * count. A refused collection shows a toast, and a failed request shows the network error.
 */
package unnamed

import com.quatatec.cleanking.R
import com.quatatec.cleanking.ui.main.bean.BubbleCollected
import com.quatatec.cleanking.ui.main.bean.FloatWindowCoin
import com.quatatec.cleanking.ui.newclean.interfice.RequestResultListener

class CoinCollectListener(private val presenter: ReChargeGoldCoinPresenter) :
    RequestResultListener {

    override fun requestSuccess(data: Any?) {
        // A null payload returns silently, with no toast and no dialog.
        if (data == null) {
            return
        }
        // The unchecked cast throws if the payload is anything but a FloatWindowCoin.
        val coin = data as FloatWindowCoin
        if (coin.data.collected) {
            //领取成功，展示成功弹框
            CoinManager.notifyCoinChanged()
            // Only goldCount is copied into a fresh BubbleCollected before the presenter shows it;
            // the false flag is passed through unchanged.
            val dataBean = BubbleCollected.DataBean()
            dataBean.goldCount = coin.data.goldCount
            val collected = BubbleCollected()
            collected.data = dataBean
            presenter.showBubbleCollectedDialog(collected, false)
        } else {
            Toaster.showText("领取金币失败")
        }
    }

    override fun requestFail() {
        Toaster.show(R.string.notwork_error)
    }

}
