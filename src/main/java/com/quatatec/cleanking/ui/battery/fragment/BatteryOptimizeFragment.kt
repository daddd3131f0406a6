package com.quatatec.cleanking.ui.battery.fragment

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.quatatec.cleanking.R
import com.quatatec.cleanking.mvp.BaseFragment

/**
 * The battery page's one-key optimize: stops the background processes of the other apps on the
 * launcher, so that they draw no power while unused, and tells how many it stopped.
 */
class BatteryOptimizeFragment : BaseFragment() {

    override fun setLayout(): Int = R.layout.fragment_battery_optimize

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        val context = requireContext()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val apps = context.packageManager.queryIntentActivities(launcher, 0)
            .map { it.activityInfo.packageName }
            .distinct()
            .filter { it != context.packageName }
        apps.forEach(manager::killBackgroundProcesses)
        requireView().findViewById<TextView>(R.id.tv_optimize_result).text =
            getString(R.string.battery_optimize_result, apps.size)
    }
}
