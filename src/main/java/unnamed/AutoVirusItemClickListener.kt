/*
 * Passes a tapped scan-time row's position to the adapter's change listener; while no listener is
 * set, a tap does nothing.
 */
package unnamed

import android.view.View
import com.quatatec.cleanking.ui.automaticvirus.adapter.AutoVirusAdapter

/** A tap on a scan time: its time is to be picked. */
class AutoVirusItemClickListener(private val adapter: AutoVirusAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.autoVirusChangeListener?.onPositionChanged(position)
    }
}
