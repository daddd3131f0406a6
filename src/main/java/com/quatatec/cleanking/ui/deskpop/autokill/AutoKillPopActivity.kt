/*
 * Opened by the alarm that AutomaticVirusActivity.schedule sets. Scan now starts
 * VirusKillOverallActivity and closes the pop-up, while clicks on the close view go to
 * AutoKillPopClickListener.
 */
package com.quatatec.cleanking.ui.deskpop.autokill

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quatatec.cleanking.R
import com.quatatec.cleanking.ui.automaticvirus.AutomaticVirusActivity
import com.quatatec.cleanking.ui.viruskilloverall.VirusKillOverallActivity
import unnamed.AnalyticsTracker
import unnamed.AutoKillPopClickListener

/**
 * The automatic virus scan pop-up, brought up at a scan time: scan now (the full virus scan) or close. The
 * alarm for the next scan time is set again.
 */
class AutoKillPopActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auto_kill_pop)
        // The alarm fires only once, so it is set again here. The time that just fired is no
        // longer later than now and moves to tomorrow; for example, a pop-up at 20:00 sets the
        // alarm for the next enabled time after it.
        AutomaticVirusActivity.schedule(this)
        AnalyticsTracker.trackShow("automatic_anti_virus_external_screen_show", "自动杀毒外部弹窗曝光",
                "automatic_anti_virus_external_screen", "automatic_anti_virus_external_screen")
        findViewById<android.view.View>(R.id.iv_close).setOnClickListener(AutoKillPopClickListener(this))
        findViewById<android.view.View>(R.id.tv_kill_now).setOnClickListener {
            startActivity(Intent(this, VirusKillOverallActivity::class.java))
            finish()
        }
    }
}
