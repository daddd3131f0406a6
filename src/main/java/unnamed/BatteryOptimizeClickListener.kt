/*
 * Tracks the optimize tap, then swaps the battery page's optimize fragment into the frame under
 * the page's tag, on the back stack.
 */
package unnamed

import android.view.View
import com.quatatec.cleanking.R
import com.quatatec.cleanking.ui.battery.fragment.BatteryInfoFragment

/**
 * "One-key optimize" on the battery page: the optimize page takes the page's place; back returns to it.
 */
class BatteryOptimizeClickListener(private val fragment: BatteryInfoFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Sent before the null check, so a tap is counted even when nothing opens.
        AnalyticsTracker.trackClick(
            "one_click_optimization_click",
            "电池体检页一键优化点击",
            "battery_physical_examination_page",
            "battery_physical_examination_page",
        )
        val optimize = fragment.fragmentBatteryOptimize ?: return
        fragment.requireFragmentManager().beginTransaction()
            .replace(R.id.frame_layout, optimize, fragment.fragmentTag)
            .addToBackStack(fragment.fragmentTag)
            .commitAllowingStateLoss()
    }
}
