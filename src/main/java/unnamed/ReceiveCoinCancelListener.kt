/*
 * Only sends one click event to AnalyticsTracker; the dialog is not dismissed here.
 */
package unnamed

import android.view.View

/**
 * Records that a coin dialog was closed without receiving.
 */
class ReceiveCoinCancelListener : View.OnClickListener {
    override fun onClick(v: View) {
        AnalyticsTracker.trackClick("close_click", "金币领取弹窗关闭", "", "get_charging_gold_coin_pop_up_window")
    }
}
