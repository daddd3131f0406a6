package com.quatatec.cleanking.ui.battery

import android.os.Bundle

import com.quatatec.cleanking.R
import com.quatatec.cleanking.mvp.BaseActivity
import com.quatatec.cleanking.ui.battery.fragment.BatteryInfoFragment
import com.quatatec.statistic.xnplus.NPHelper

import unnamed.StatusBarUtil

/**
 * 电池体检
 */
class BatteryCheckActivity : BaseActivity() {

  private val mFragmentBatteryInfo = BatteryInfoFragment()


  override fun initLayout(savedInstanceState: Bundle?) {
    setContentView(R.layout.activity_battery_check)
  }


  override fun initViews() {
    StatusBarUtil.setTransparent(this)
    // commitAllowingStateLoss lets the add go through even after state is saved, accepting that
    // the transaction may be lost on restore. A recreated page keeps the fragment it restored.
    if (supportFragmentManager.findFragmentById(R.id.frame_layout) == null) supportFragmentManager.beginTransaction().let {
      it.add(R.id.frame_layout, mFragmentBatteryInfo).commitAllowingStateLoss()
    }
  }

  override fun initData() {
  }


  override fun onPause() {
    super.onPause()
    // Paired with onViewPageStart in onResume so each visible period is counted once.
    NPHelper.onViewPageEnd("battery_physical_examination_page", "home_page")
  }


  override fun onResume() {
    super.onResume()
    NPHelper.onViewPageStart("battery_physical_examination_page")
  }
}
