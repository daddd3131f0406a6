/*
 * Does its work in initData, which BaseFragment calls once the view exists, so requireView returns
 * the inflated layout there. It passes an empty set to BackgroundApps.stop and shows the size of
 * what it returns through battery_optimize_result.
 */
package com.quatatec.cleanking.ui.battery.fragment

import android.os.Bundle
import android.widget.TextView
import com.quatatec.cleanking.R
import com.quatatec.cleanking.mvp.BaseFragment
import unnamed.BackgroundApps

/**
 * The battery page's one-key optimize: stops the background processes of the other apps on the
 * launcher, so that they draw no power while unused, and tells how many it stopped.
 */
class BatteryOptimizeFragment : BaseFragment() {

    override fun setLayout(): Int = R.layout.fragment_battery_optimize

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        // Runs each time the fragment's view is created, so coming back to the page repeats it.
        val apps = BackgroundApps.stop(requireContext(), emptySet())
        requireView().findViewById<TextView>(R.id.tv_optimize_result).text =
            getString(R.string.battery_optimize_result, apps.size)
    }
}
