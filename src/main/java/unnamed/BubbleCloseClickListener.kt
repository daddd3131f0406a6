/*
 * Tracks the dialog's close together with the bubble's coin count, then runs a refresh chosen by
 * the presenter that built the listener.
 */
package unnamed

import android.view.View
import com.quatatec.cleanking.ui.main.bean.BubbleCollected

/**
 * Closing a collected bubble's dialog reads the page's bubbles again.
 */
class BubbleCloseClickListener private constructor(
    private val collected: BubbleCollected,
    private val refresh: () -> Unit
) : View.OnClickListener {
    constructor(presenter: RechargeGetMoneyPresenter, collected: BubbleCollected, locationNum: Int) :
        this(collected, { presenter.requestFeedAd(locationNum) })
    constructor(presenter: ReChargeGoldCoinPresenter, collected: BubbleCollected, locationNum: Int) :
        this(collected, { presenter.requestGoldRewardConfig() })

    override fun onClick(v: View) {
        // The count is appended to the fixed text, so 50 coins gives that text followed by 50.
        AnalyticsTracker.trackClick("close_click", "金币弹窗关闭:" + collected.data.goldCount, "", "charging_page_gold_coin_pop_up_window")
        refresh()
    }
}
