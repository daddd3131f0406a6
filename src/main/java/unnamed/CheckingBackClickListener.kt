/*
 * The fragment's onBackPressedTracked decides first. Only when it returns false is the host
 * activity, if there is one, finished.
 */
package unnamed

import android.view.View
import com.quatatec.cleanking.ui.softwarecheck.fragment.SoftCheckingFragment

class CheckingBackClickListener(private val fragment: SoftCheckingFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!fragment.onBackPressedTracked()) fragment.activity?.finish()
    }
}
