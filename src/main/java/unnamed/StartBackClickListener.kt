/*
 * Back closes the host activity unless onBackPressedTracked returns true; with no attached
 * activity, nothing happens.
 */
package unnamed

import android.view.View
import com.quatatec.cleanking.ui.softwarecheck.fragment.SoftCheckStartFragment

class StartBackClickListener(private val fragment: SoftCheckStartFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!fragment.onBackPressedTracked()) fragment.activity?.finish()
    }
}
