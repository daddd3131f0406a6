/*
 * Sends a tap on the charging coin button through a chain of guards, and only then asks for the
 * coin claim. RegisterRequestListener delivers the answer back to the same fragment.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.quatatec.cleanking.ui.login.activity.LoginWeiChatActivity
import com.quatatec.cleanking.ui.newclean.fragment.RechargeGetMoneyFragment
import kotlinx.android.synthetic.main.fragment_recharge_get_money.get_charge_coin_button

/**
 * The charging claim button of the home module: a signed-out user is sent to sign in; otherwise
 * the backend is asked what one claim pays, and the offer is shown.
 */
class GetChargeCoinClickListener(private val fragment: RechargeGetMoneyFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        AnalyticsTracker.trackClick("collect_charging_gold_coin_button_click", "领取充电金币按钮点击", "", "charging_to_make_money_page")
        if (!UserSession.init().isLogin) {
            fragment.startActivity(Intent(fragment.mContext, LoginWeiChatActivity::class.java))
            return
        }
        // The throttle comes after the login check, so taps that lead to sign-in are never
        // throttled. A second tap within 2000 ms is dropped.
        if (ClickThrottle.isFastClick(2000L)) {
            return
        }
        // A disabled button still receives taps here and shows the fragment's toast text instead.
        if (!fragment.get_charge_coin_button.isEnabled) {
            Toaster.show(fragment.toastText)
            return
        }
        // A true result means a dialog has taken over this tap, so no claim is requested.
        if (fragment.popOpenFloatWindowCoinDialog()) {
            return
        }
        fragment.resetCurrentState()
        CoinManager.requestChargeCoin(fragment.mTaskId, RegisterRequestListener(fragment))
    }
}
