/*
 * Result callback for doubling the coins of the bubble last tapped; the bubble's position is taken
 * from the presenter when the answer comes.
 */
package unnamed

import com.quatatec.cleanking.ui.main.bean.BubbleDouble
import com.quatatec.cleanking.ui.newclean.interfice.RequestResultListener

/**
 * A doubled bubble (the one last tapped) opens the success page; the user's total is read again.
 * The coins before doubling (total) are not needed, the answer carries what was paid.
 */
class FeedCoinListener(
    private val presenter: ReChargeGoldCoinPresenter,
    private val doubleNum: Int,
    total: Int
) : RequestResultListener {
    override fun requestSuccess(data: Any?) {
        presenter.showDoubleCoinFeed(data as BubbleDouble, presenter.getRewardPosition(), doubleNum)
        CoinManager.notifyCoinChanged()
    }

    /**
     * A null message falls back to a fixed failure text.
     */
    override fun requestFail(msg: String?) = Toaster.show(msg ?: "金币翻倍失败")
}
