/*
 * Forwards an adapter position change to AutomaticVirusActivity: it stores the position in
 * mPosition first, then opens the activity's time picker dialog.
 */
package unnamed

import com.quatatec.cleanking.ui.automaticvirus.AutomaticVirusActivity
import com.quatatec.cleanking.ui.automaticvirus.adapter.AutoVirusAdapter

class AutoVirusPositionListener(val activity: AutomaticVirusActivity) : AutoVirusAdapter.AutoVirusChangeListener {
    override fun onPositionChanged(position: Int) {
        activity.mPosition = position
        activity.showTimePickerDialog()
    }
}
