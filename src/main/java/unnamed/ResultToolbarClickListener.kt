/*
 * Toolbar back action of the APK check result page: it finishes the hosting activity, or does
 * nothing once the fragment is detached.
 */
package unnamed

import android.view.View
import com.quatatec.cleanking.ui.apkcheck.fragment.ApkFileDetectResultFragment

class ResultToolbarClickListener(private val fragment: ApkFileDetectResultFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.activity?.finish()
    }
}
