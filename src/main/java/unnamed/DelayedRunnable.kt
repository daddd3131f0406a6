/*
 * Asks the activity's presenter for the coin ad at the presenter's pageLocation. The activity's
 * mPresenter must be set by the time this runs.
 */
package unnamed

import com.quatatec.cleanking.ui.battery.RechargeGetMoneyActivity

/**
 * Collects the float-window coin (the page's own location) once the permission page is back.
 */
class DelayedRunnable(private val activity: RechargeGetMoneyActivity) : Runnable {
    override fun run() {
        activity.mPresenter.requestCoinAd(activity.mPresenter.pageLocation)
    }
}
