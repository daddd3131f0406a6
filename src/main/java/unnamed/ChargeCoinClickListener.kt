/*
 * Handles the charge-coin button through a chain of early-exit checks: login, double-tap throttle,
 * button state, then a pending float-window dialog. Only a call that passes every check resets the
 * activity state and asks its presenter to grant coins for the current task.
 */
package unnamed

import android.content.Intent
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.quatatec.cleanking.R
import com.quatatec.cleanking.ui.battery.RechargeGetMoneyActivity
import com.quatatec.cleanking.ui.login.activity.LoginWeiChatActivity

class ChargeCoinClickListener(private val activity: RechargeGetMoneyActivity) : View.OnClickListener{
     override fun onClick(view: View) {
         AnalyticsTracker.trackClick("collect_charging_gold_coin_button_click", "领取充电金币按钮点击", "", "charging_to_make_money_page")
         // 判断是否登录
         val userManager = UserHelper.init()
         // 没登录
         if (!userManager.isLogin) {
             // A logged-out user is sent to the login screen, and the coin request is not made.
             val toNext = Intent(activity.mContext, LoginWeiChatActivity::class.java)
             activity.startActivity(toNext)
             return
         }
         // Taps within 2000 ms of the last one are ignored, so quick repeated taps cannot start a
         // second request.
         if (ClickThrottle.isFastClick(2000L)) {
             return
         }
         val btnView = activity.findViewById<AppCompatTextView>(R.id.get_charge_coin_button)
         // A disabled button means coins are not available now, so the activity's toast text is
         // shown instead.
         if (!btnView.isEnabled) {
             Toaster.show(activity.toastText)
             return
         }
         // If the activity shows its float-window dialog, that dialog takes over and no coins are
         // requested this time.
         if (activity.popOpenFloatWindowCoinDialog()) {
             return
         }
         activity.resetCurrentState()
         activity.mPresenter.receiveChargeCoin(activity.mTaskId)
     }

}
