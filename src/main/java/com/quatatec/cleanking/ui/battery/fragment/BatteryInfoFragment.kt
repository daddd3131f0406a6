/*
 * Battery checkup screen. initViews sets the title, moves the toolbar below the status bar,
 * attaches the back and optimize handlers, starts a Lottie animation and bolds the value labels.
 * initData then reads the battery once through BatteryInfoReader into the nullable fields and
 * copies them into the text views, so the screen shows a snapshot taken when the data loads. Pause
 * and resume pair the analytics page events with pausing and resuming the animation.
 */
package com.quatatec.cleanking.ui.battery.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.quatatec.cleanking.R
import com.quatatec.cleanking.mvp.BaseFragment

import java.text.DecimalFormat

import unnamed.AnalyticsTracker
import unnamed.BatteryBackClickListener
import unnamed.BatteryInfoReader
import unnamed.BatteryOptimizeClickListener
import unnamed.BatteryTimeEstimator
import unnamed.FloatPermissionUtils
import unnamed.StatusBarUtil

class BatteryInfoFragment : BaseFragment() {

  val fragmentTag: String = "optimize"
  /**
   * These stay null until getBatteryInfo runs; a null value would appear as the text "null" in its
   * label.
   */
  private var electricity: Int? = null
  private var health: Int? = null
  private var temperature: Float? = null
  private var totalCapacity: Double? = null
  private var currentCapacity: Double? = null
  private var voltage: String? = null
  private var technology: String? = null
  private var restHour: Int? = null
  private var restSeconds: Int? = null
  /**
   * A new instance is created on every initViews call.
   */
  var fragmentBatteryOptimize: BatteryOptimizeFragment? = null

  override fun setLayout(): Int {
    return R.layout.fragment_battery_info
  }

  override fun initViews(savedInstanceState: Bundle?) {
    setHeaderTitle()
    setToolBarMargin()
    setOnBackClickListener()
    setOnOptimizeClickListener()
    batteryCheckAnimation()
    setTextThickness()

    fragmentBatteryOptimize = BatteryOptimizeFragment()

  }

  private fun setHeaderTitle(){
    requireView().findViewById<TextView>(R.id.tv_title_name).text = "电池医生"
  }
  private fun setToolBarMargin(){
    val toolbar: View = requireView().findViewById<View>(R.id.include_toolbar_start_content)
    // The cast needs the toolbar's layout params to be LinearLayout params, or it throws; the
    // margin is written into the existing params object.
    val layoutParams = toolbar.layoutParams as LinearLayout.LayoutParams
    layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(context)
  }
  private fun setOnBackClickListener(){
    requireView().findViewById<ImageView>(R.id.img_back).setOnClickListener(BatteryBackClickListener(this))
  }

  private fun setOnOptimizeClickListener(){
    requireView().findViewById<Button>(R.id.btn_onkey_optimize).setOnClickListener(BatteryOptimizeClickListener(this))
  }


  private fun batteryCheckAnimation(){
    // Loads the animation JSON from assets, with its images from the named assets folder, then
    // plays it.
    requireView().findViewById<LottieAnimationView>(R.id.lottie_battery_check).setAnimation("data_battery_check.json")
    requireView().findViewById<LottieAnimationView>(R.id.lottie_battery_check).setImageAssetsFolder("images_battery_check")
     requireView().findViewById<LottieAnimationView>(R.id.lottie_battery_check).playAnimation()
  }


  @SuppressLint("SetTextI18n")
  private fun setValueToViews() {
    requireView().findViewById<TextView>(R.id.tv_surplus_percent).text = " $electricity%"
    requireView().findViewById<TextView>(R.id.tv_available_hour).text = " $restHour "
    requireView().findViewById<TextView>(R.id.tv_available_seconds).text = " $restSeconds "
    requireView().findViewById<TextView>(R.id.tv_temperature).text = "${temperature}℃"
    requireView().findViewById<TextView>(R.id.tv_total_capacity).text = "${totalCapacity}mAh"
    requireView().findViewById<TextView>(R.id.tv_current_capacity).text = "${currentCapacity}mAh"
    requireView().findViewById<TextView>(R.id.tv_voltage).text = "${voltage}V"
    // Health indexes the battery_health string array; a null value reads as index 0, and an index
    // outside the array shows an empty string.
    requireView().findViewById<TextView>(R.id.tv_health).text = resources.getStringArray(R.array.battery_health).getOrElse(health ?: 0) { "" }
    requireView().findViewById<TextView>(R.id.tv_technology).text = technology
  }

  override fun initData() {
    getBatteryInfo()
    setValueToViews()
  }

  private fun setTextThickness(){
    // Fake bold thickens the strokes through the view's Paint instead of switching to a bold
    // typeface.
    requireView().findViewById<TextView>(R.id.tv_health).paint
      .apply {
        isFakeBoldText = true
      }
    requireView().findViewById<TextView>(R.id.tv_temperature).paint
      .apply {
        isFakeBoldText = true
      }
    requireView().findViewById<TextView>(R.id.tv_total_capacity).paint
      .apply {
        isFakeBoldText = true
      }
    requireView().findViewById<TextView>(R.id.tv_current_capacity).paint
      .apply {
        isFakeBoldText = true
      }
    requireView().findViewById<TextView>(R.id.tv_voltage).paint
      .apply {
        isFakeBoldText = true
      }
    requireView().findViewById<TextView>(R.id.tv_technology).paint
      .apply {
        isFakeBoldText = true
      }
  }

  private fun getBatteryInfo() {
    val batteryInfo = BatteryInfoReader(context)
    electricity = batteryInfo.electricity()
    health = batteryInfo.health()
    temperature = batteryInfo.temperature()
    totalCapacity = batteryInfo.totalCapacity()
    // Current charge as a share of total capacity; for example, 4000 mAh at 55% gives 2200.0 mAh.
    currentCapacity = (batteryInfo.totalCapacity() * batteryInfo.electricity()) / 100  //mAh
    voltage = formatVol(batteryInfo.voltage())
    technology = batteryInfo.technology()
    //电池剩余使用时间
    restHour = context?.let { BatteryTimeEstimator.getInstance().restHour(it) }
    restSeconds = FloatPermissionUtils.restSeconds()
  }

  private fun formatVol(batteryVoltage: Int): String {
    // Converts millivolts to volts with one decimal in the default locale, so 4120 becomes "4.1".
    // On any formatting exception it returns "4.0".
    val volts = batteryVoltage / 1000.0f
    return try {
      DecimalFormat(".0").format(volts)
    } catch (e: Exception) {
      e.printStackTrace()
      "4.0"
    }
  }



  override fun onBackPressed(): Boolean {
    return onBackPressedWithTracking()
  }

  /**
   * Logs the return click, then defers to the base class and returns its result unchanged.
   */
  fun onBackPressedWithTracking(): Boolean {
    AnalyticsTracker.trackClick(
      "return_click",
      "电池体检页返回点击",
      "battery_physical_examination_page",
      "battery_physical_examination_page",
    )
    return super.onBackPressed()
  }

  /**
   * Ends the page-view event that onResume starts.
   */
  override fun onPause() {
    super.onPause()
    AnalyticsTracker.trackPageEnd(
      "battery_physical_examination_page_view_page",
      "电池体检页浏览",
      "battery_physical_examination_page",
      "battery_physical_examination_page",
    )
    // requireView throws if the view is gone; the safe call only covers a missing animation view.
    requireView().findViewById<LottieAnimationView>(R.id.lottie_battery_check)?.pauseAnimation()
  }

  override fun onResume() {
    super.onResume()
    AnalyticsTracker.trackPageStart(
      "battery_physical_examination_page_view_page",
      "电池体检页浏览",
    )
    requireView().findViewById<LottieAnimationView>(R.id.lottie_battery_check)?.resumeAnimation()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onDestroy() {
    // The fragment's view is already gone after onDestroyView
    view?.findViewById<LottieAnimationView>(R.id.lottie_battery_check)?.cancelAnimation()
    super.onDestroy()
  }
}
