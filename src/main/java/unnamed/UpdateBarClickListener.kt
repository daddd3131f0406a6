/*
 * A tap first records a click event with AnalyticsTracker, then opens VirusLibraryUpdateActivity
 * from the fragment, building the intent with the tapped view's context.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.quatatec.cleanking.ui.securitycenter.VirusHomeFragment
import com.quatatec.cleanking.ui.toolbox.VirusLibraryUpdateActivity

class UpdateBarClickListener(private val fragment: VirusHomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        AnalyticsTracker.trackClick("virus_library_update_click", "病毒库更新点击", "Lightning_killing_page", "Lightning_killing_page")
        fragment.startActivity(Intent(v.context, VirusLibraryUpdateActivity::class.java))
    }
}
