/*
 * Passes a click on its view to the fragment's full virus kill action.
 */
package unnamed

import android.view.View
import com.quatatec.cleanking.ui.securitycenter.VirusHomeFragment

class AllKillClickListener(private val fragment: VirusHomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.goAllKillVirus()
    }
}
