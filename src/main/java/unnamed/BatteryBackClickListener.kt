/*
 * Sends the back arrow through the host activity's onBackPressed, so it takes the same path as the
 * back key.
 */
package unnamed

import android.view.View
import com.quatatec.cleanking.ui.battery.fragment.BatteryInfoFragment

/**
 * The battery page's back arrow: the same as the back key (tracked by the page, then closing it).
 */
class BatteryBackClickListener(private val fragment: BatteryInfoFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // requireActivity throws if the fragment is detached when the click arrives.
        fragment.requireActivity().onBackPressed()
    }
}
