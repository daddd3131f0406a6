/*
 * Stores a switch's new state in the adapter's data for its row, then reports that row to the
 * adapter's click listener.
 */
package unnamed

import android.widget.CompoundButton
import com.quatatec.cleanking.ui.automaticvirus.adapter.AutoVirusAdapter

/** A scan time's switch: turns the time on or off. */
class AutoVirusSwitchListener(private val adapter: AutoVirusAdapter, private val position: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Written before the callback, so onItemClick already sees the row's new switch value; the
        // position is the one fixed when the listener was made.
        adapter.data[position].switch = isChecked
        adapter.click.onItemClick(position)
    }
}
