/*
 * Lets ScanAppView close the result fragment through its callback interface; onAllHandled is the
 * only event it answers.
 */
package unnamed

import com.quatatec.cleanking.ui.softwarecheck.fragment.SoftCheckResultFragment
import com.quatatec.cleanking.ui.view.ScanAppView

/** Every risky app of the result page has been uninstalled or ignored: the page closes. */
class ScanViewCallbackImpl(private val fragment: SoftCheckResultFragment) : ScanAppView.ScanViewCallback {
    override fun onAllHandled() {
        fragment.finish()
    }
}
