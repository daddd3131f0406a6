/*
 * Guards the recharge button. Logged-out users are sent to the WeChat login screen. Logged-in
 * users start recharging only when the fragment's float-window permission dialog is not popped.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.quatatec.cleanking.ui.login.activity.LoginWeiChatActivity
import com.quatatec.cleanking.ui.newclean.fragment.RechargeGetMoneyFragment

class RechargeClickListener(private val fragment: RechargeGetMoneyFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (!UserSession.init().isLogin()) { //如果没有登录进行登录操作
            fragment.startActivity(Intent(fragment.mContext, LoginWeiChatActivity::class.java))
            return
        }
        //首先判断悬浮窗开关权限，
        if (!fragment.popOpenFloatWindowCoinDialog()) {
            // State is reset before the presenter starts, so the new recharge does not begin on
            // leftover values.
            fragment.resetCurrentState()
            fragment.mPresenter.startRecharge()
        }
    }

}
