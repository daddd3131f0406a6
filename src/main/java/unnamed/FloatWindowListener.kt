/*
 * Sends the float-window dialog's open request to the system overlay-permission settings for this
 * app. The page is started for a result, and both constructors use the same request code. Each
 * constructor fixes which component starts the page, so the result returns to whichever one built
 * the listener.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.quatatec.cleanking.ui.battery.RechargeGetMoneyActivity
import com.quatatec.cleanking.ui.battery.dialog.OpenFloatingWindowDialog
import com.quatatec.cleanking.ui.newclean.fragment.RechargeGetMoneyFragment

/**
 * Opens the system's float-window permission page; the page gets the answer as request
 * RechargeGetMoneyActivity.REQUEST_CODE.
 */
class FloatWindowListener private constructor(private val open: (Intent) -> Unit, private val context: Context) :
    OpenFloatingWindowDialog.OnOpenListener {
    constructor(activity: RechargeGetMoneyActivity) :
        this({ activity.startActivityForResult(it, RechargeGetMoneyActivity.REQUEST_CODE) }, activity)
    /**
     * requireContext throws if the fragment is not attached when the listener is built.
     */
    constructor(fragment: RechargeGetMoneyFragment) :
        this({ fragment.startActivityForResult(it, RechargeGetMoneyActivity.REQUEST_CODE) }, fragment.requireContext())

    override fun onOpen() {
        AnalyticsTracker.trackClick("open_the_suspension_window_click", "开启悬浮窗权限点击", "", "charging_to_make_money_page")
        // The package URI narrows the settings page to this app's own overlay switch.
        open(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName)))
    }
}

typealias FloatWindowCallback = FloatWindowListener
