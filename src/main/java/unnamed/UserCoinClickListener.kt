/*
 * The private constructor keeps a context and a way to start screens, and the two public
 * constructors take both from either an activity or a fragment. Sign-in goes to
 * LoginWeiChatActivity, and a signed-in tap calls CoinManager.notifyCoinChanged.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import com.quatatec.cleanking.ui.battery.RechargeGetMoneyActivity
import com.quatatec.cleanking.ui.login.activity.LoginWeiChatActivity
import com.quatatec.cleanking.ui.newclean.fragment.RechargeGetMoneyFragment

/**
 * The user's coin total: signs in a signed-out user, else reads the total again.
 */
class UserCoinClickListener private constructor(private val context: Context, private val open: (Intent) -> Unit) :
    View.OnClickListener {
    constructor(activity: RechargeGetMoneyActivity) : this(activity, activity::startActivity)
    /**
     * requireContext is read at construction, so the fragment must already be attached at that
     * point or it throws.
     */
    constructor(fragment: RechargeGetMoneyFragment) : this(fragment.requireContext(), fragment::startActivity)

    override fun onClick(v: View) {
        if (!UserSession.init().isLogin) {
            open(Intent(context, LoginWeiChatActivity::class.java))
            return
        }
        CoinManager.notifyCoinChanged()
    }
}
