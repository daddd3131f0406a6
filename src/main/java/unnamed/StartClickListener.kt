/*
 * A tap logs an analytics event, then swaps frame_layout's fragment for mFragmentSoftChecking
 * under fragmentTag. requireFragmentManager throws if the fragment is detached.
 * commitAllowingStateLoss avoids the exception after state is saved, but the swap can then be
 * lost.
 */
package unnamed

import android.view.View
import com.quatatec.cleanking.R
import com.quatatec.cleanking.ui.softwarecheck.fragment.SoftCheckStartFragment

/** Start: the start page gives way to the scanning page. */
class StartClickListener(private val fragment: SoftCheckStartFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        AnalyticsTracker.trackClick("start_click", "软件监测启动页开始点击", "software_detection_startup_page", "software_detection_startup_page")
        fragment.requireFragmentManager().beginTransaction()
                .replace(R.id.frame_layout, fragment.mFragmentSoftChecking, fragment.fragmentTag)
                .commitAllowingStateLoss()
    }
}
