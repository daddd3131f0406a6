/*
 * A signed-out user gets the login screen and nothing else. Otherwise, when
 * popOpenFloatWindowCoinDialog returns false, the activity state is reset and a coin task starts,
 * with its result going to a CoinResultListener on the presenter.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.quatatec.cleanking.ui.battery.RechargeGetMoneyActivity
import com.quatatec.cleanking.ui.login.activity.LoginWeiChatActivity

/**
 * Collects the coins waiting in the not-charging pool; a signed-out user is sent to sign in.
 */
class UnChargeClickListener(private val activity: RechargeGetMoneyActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!UserSession.init().isLogin) {
            activity.startActivity(Intent(activity.mContext, LoginWeiChatActivity::class.java))
            return
        }
        if (!activity.popOpenFloatWindowCoinDialog()) {
            activity.resetCurrentState()
            // With no config or no goldPoolNum, the task is asked for 0.
            val pool = ConfigManager.getInstance().config?.goldPoolNum ?: 0
            CoinManager.getGoldCoinTask(CoinResultListener(activity.mPresenter), pool)
        }
    }
}
