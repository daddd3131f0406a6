/*
 * A tap on the toolbar calls the result fragment's finish; the clicked view is not used.
 */
package unnamed

import android.view.View
import com.quatatec.cleanking.ui.softwarecheck.fragment.SoftCheckResultFragment

class ToolBarClickListener(private val fragment: SoftCheckResultFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.finish()
    }
}
