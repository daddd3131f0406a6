/*
 * Finishes the host activity; when the fragment has no activity, activity is null and nothing
 * happens.
 */
package unnamed

import android.view.View
import com.quatatec.cleanking.ui.securitycenter.VirusHomeFragment

/** The title bar's back arrow closes the security home. */
class TitleClickListener(private val fragment: VirusHomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.activity?.finish()
    }
}
