/*
 * Stores the daily scan times as one preferences string of "hour:minute:switch" entries joined by
 * ";" and shows them in a list that reports changes back through onItemClick. Every change
 * rewrites the whole string and calls schedule, which reads it back and sets one one-shot alarm
 * for the soonest enabled time. The pop-up that the alarm opens calls schedule again for the next
 * time. The list adapter and the time picker share the AutoVirusBean objects held in data.
 */
package com.quatatec.cleanking.ui.automaticvirus

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.cleanking.R
import com.quatatec.cleanking.ui.automaticvirus.adapter.AutoVirusAdapter
import com.quatatec.cleanking.ui.automaticvirus.bean.AutoVirusBean
import com.quatatec.cleanking.ui.automaticvirus.interface_.OnItemClick
import com.quatatec.cleanking.ui.deskpop.autokill.AutoKillPopActivity
import unnamed.AutoVirusPositionListener
import unnamed.PrefsStore
import unnamed.ToolNames
import java.util.Calendar

/**
 * The automatic virus scan: the daily scan times, each switched on or off and set with a time picker. The
 * next enabled time is kept as an alarm that brings up the automatic scan pop-up.
 */
class AutomaticVirusActivity : AppCompatActivity(), OnItemClick {
    /**
     * The row the time picker edits; it must point at that row before showTimePickerDialog is
     * called.
     */
    var mPosition = 0
    private lateinit var data: List<AutoVirusBean>
    private lateinit var adapter: AutoVirusAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_automatic_virus)
        findViewById<android.view.View>(R.id.img_back).setOnClickListener { finish() }
        findViewById<android.widget.TextView>(R.id.tv_title_name).text = ToolNames.getToolName(this, 103)
        data = load()
        adapter = AutoVirusAdapter(data, this, this)
        adapter.autoVirusChangeListener = AutoVirusPositionListener(this)
        findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = LinearLayoutManager(this@AutomaticVirusActivity)
            adapter = this@AutomaticVirusActivity.adapter
        }
    }

    fun showTimePickerDialog() {
        val bean = data[mPosition]
        TimePickerDialog(this, { _, hour, minute ->
            bean.hour = hour
            bean.minute = minute
            // Picking a time also switches the row on, so the new time counts for the alarm.
            bean.switch = true
            onItemClick(mPosition)
        }, bean.hour, bean.minute, true).show()
    }

    override fun onItemClick(position: Int) {
        // Written before schedule runs, because schedule reads the times back through load()
        // rather than from data. Example: rows 8:00 on, 12:30 off and 20:00 off are stored as
        // "8:0:true;12:30:false;20:0:false".
        PrefsStore.putString(KEY, data.joinToString(";") { "${it.hour}:${it.minute}:${it.switch}" })
        schedule(this)
        adapter.notifyItemChanged(position)
    }

    companion object {
        private const val KEY = "auto_virus_times"

        fun load(): List<AutoVirusBean> {
            val saved = PrefsStore.getString(KEY, "8:0:false;12:30:false;20:0:false")
            // Each entry needs three fields with a whole-number hour and minute; a shorter entry
            // or a non-number throws here. Any switch text other than "true", in any letter case,
            // reads as false.
            return saved.split(";").map { it.split(":") }.map { AutoVirusBean(it[0].toInt(), it[1].toInt(), it[2].toBoolean()) }
        }

        /** Sets the alarm for the next enabled scan time, or clears it when none is on. */
        fun schedule(context: Context) {
            val intent = Intent(context, AutoKillPopActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Request code 0 with the same explicit intent yields the same PendingIntent every
            // time, so cancel and set below act on one alarm, and a new set replaces the old one.
            val pending = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            val alarms = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val now = System.currentTimeMillis()
            val next = load().filter { it.switch }.map {
                val at = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, it.hour)
                    set(Calendar.MINUTE, it.minute)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }
                // A time not later than now moves to tomorrow. Example: at 13:00 with 8:00 and
                // 20:00 on, 8:00 becomes tomorrow's 8:00 and 20:00 stays today, so the alarm is
                // set for 20:00 today.
                if (at.timeInMillis <= now) at.add(Calendar.DAY_OF_MONTH, 1)
                at.timeInMillis
            }.minOrNull()
            if (next == null) alarms.cancel(pending) else alarms.set(AlarmManager.RTC_WAKEUP, next, pending)
        }
    }
}
