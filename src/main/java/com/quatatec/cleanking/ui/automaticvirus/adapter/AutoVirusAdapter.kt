/*
 * Shows each scheduled time as a row with a 12-hour clock time, a morning or afternoon label and
 * an on/off switch. Entries that are switched on also show the time left until that hour and
 * minute next comes round. onBindViewHolder formats each row and wires its switch and row
 * listeners to the row's position. Both controls stop taking clicks when there is no network, and
 * the countdown text is set once per bind rather than updated as time passes.
 */
package com.quatatec.cleanking.ui.automaticvirus.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.quatatec.cleanking.R
import com.quatatec.cleanking.ui.automaticvirus.bean.AutoVirusBean
import com.quatatec.cleanking.ui.automaticvirus.interface_.OnItemClick

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import unnamed.AutoVirusItemClickListener
import unnamed.AutoVirusSwitchListener
import unnamed.ConnectivityUtil

class AutoVirusAdapter constructor(
  val data: List<AutoVirusBean>,
  val context: Context,
  val click: OnItemClick
) : RecyclerView.Adapter<AutoVirusAdapter.InnerHolder>() {

  var autoVirusChangeListener: AutoVirusChangeListener? = null

  override fun onBindViewHolder(holder: InnerHolder, position: Int) {
    // Pads single-digit minutes to two digits, so 5 becomes "05" and 30 stays "30".
    val minute = if (data[position].minute < 10) "0${data[position].minute}" else "${data[position].minute}"
    // Removing the listener first stops the isChecked assignment below from firing a recycled
    // row's listener with its old position.
    holder.itemSwitch.setOnCheckedChangeListener(null)
    holder.itemTime.text = "${convertHour(data[position].hour)}:${minute}"
    holder.itemSection.text = getSection(data[position].hour)
    // Hidden by default because rows are recycled; countTimer shows it again only for entries that
    // are switched on.
    holder.itemCountdown.visibility = View.GONE
    holder.itemSwitch.isChecked = data[position].switch
    //网络错误，点击无效果
    holder.itemSwitch.isClickable = ConnectivityUtil.isNetworkConnected(context)
    holder.itemLayout.isClickable = ConnectivityUtil.isNetworkConnected(context)

    holder.itemSwitch.setOnCheckedChangeListener(AutoVirusSwitchListener(this, position))
    // The row listener is attached only while the row is clickable, which means a network was
    // connected at bind time.
    if (holder.itemLayout.isClickable) {
      holder.itemLayout.setOnClickListener(AutoVirusItemClickListener(this, position))
    } else {
      holder.itemLayout.setOnClickListener(null)
    }
    if (data[position].switch) countTimer(getCountdown(data[position].hour, data[position].minute), holder.itemCountdown)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerHolder {
    val itemView = LayoutInflater.from(context).inflate(R.layout.item_auto_virus, parent, false)
    return InnerHolder(itemView)
  }

  @SuppressLint("SetTextI18n")
  private fun countTimer(time: Long, textView: TextView) {
    val day = time / (1000 * 60 * 60 * 24)
    val hour = (time - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
    val minute = (time - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60)
    val second = (time - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60)) / 1000
    textView.visibility = View.VISIBLE
    textView.text = if (hour > 0) {
      "${hour}小时${minute}分钟${second}秒"
    } else if (minute > 0) {
      "${minute}分钟${second}秒"
    } else {
      "${second}秒"
    }
  }

  override fun getItemCount(): Int {
    return data.size
  }

  private fun convertHour(hour: Int): Int {
    // Maps 13 to 23 onto 1 to 11, while 0 and 12 pass through unchanged, so midnight shows as 0.
    return if (hour > 12) hour - 12 else hour
  }

  private fun getSection(hour: Int): String {
    return if (hour < 12) "上午" else "下午"
  }

  class InnerHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var itemTime: TextView
    var itemSection: TextView
    var itemCountdown: TextView
    var itemSwitch: Switch
    var itemLayout: ConstraintLayout

    init {
      itemTime = itemView.findViewById(R.id.tv_time)
      itemSection = itemView.findViewById(R.id.tv_section)
      itemCountdown = itemView.findViewById(R.id.tv_countdown)
      itemSwitch = itemView.findViewById(R.id.sw_switch)
      itemLayout = itemView.findViewById(R.id.constraintLayout2)
    }

  }

  /**
   * If the preset moment is still ahead today, returns the plain difference; otherwise it rolls a
   * day forward. At 10:00 a 09:00 preset gives 23 hours, and an exact match gives a full 24 hours.
   */
  private fun getCountdown(hour: Int, minute: Int): Long {
    val preSetTime = getPreSetTimeStamp(hour, minute)
    val currentTime = System.currentTimeMillis()
    return if (preSetTime > currentTime) preSetTime - currentTime
    else 24 * 60 * 60 * 1000 - (currentTime - preSetTime)
  }

  /**
   * Builds today's date with the preset hour and minute and parses it in the default time zone.
   * Calendar.MONTH counts from zero, hence the +1.
   */
  private fun getPreSetTimeStamp(hour: Int, minute: Int): Long {
    val calendar = Calendar.getInstance()
    val year = calendar.get(Calendar.YEAR)
    val month = calendar.get(Calendar.MONTH) + 1
    val day = calendar.get(Calendar.DAY_OF_MONTH)
    val dateText = "$year-$month-$day-$hour-$minute-0"
    @SuppressLint("SimpleDateFormat") val format = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA)
    return format.parse(dateText).time

  }

  interface AutoVirusChangeListener {
    fun onPositionChanged(position: Int)
  }
}
