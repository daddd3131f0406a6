/*
 * Handles the close button of the auto-kill popup by logging an analytics click event and then
 * finishing the popup activity.
 */
package unnamed

import android.view.View

import com.quatatec.cleanking.ui.deskpop.autokill.AutoKillPopActivity

class AutoKillPopClickListener(private val activity: AutoKillPopActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        AnalyticsTracker.trackClick("close_click"
                , "自动杀毒外部弹窗关闭点击"
                , "automatic_anti_virus_external_screen"
                , "automatic_anti_virus_external_screen")
        // Tracking happens before this call, so the click is logged before the activity ends.
        activity.finish()
    }
}
