/*
 * Builds its screen in code from a GoldCoinDoubleModel passed in the intent. start stores the
 * model under KEY_MODEL and onCreate reads it back. The layout stacks the reward text, an empty
 * FrameLayout for the ad and a text that finishes the activity when tapped. After the page view is
 * logged, the frame becomes the ad callback's container, and the ad request goes to
 * MidasRequesCenter with the model's ad id and position code.
 */
package com.quatatec.cleanking.ui.newclean.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.quatatec.cleanking.midas.MidasRequesCenter
import com.quatatec.cleanking.ui.main.model.GoldCoinDoubleModel
import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback
import unnamed.AnalyticsTracker

/**
 * Shows the coins a doubled bubble paid, with the model's ad under them.
 */
class GoldCoinSuccessActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the extra is missing or of another type, so the activity must be
        // opened through start.
        val model = intent.getSerializableExtra(KEY_MODEL) as GoldCoinDoubleModel
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER_HORIZONTAL
        root.addView(TextView(this).apply { text = "金币翻${model.doubleNum}倍，恭喜获得${model.goldCount}金币" })
        val ad = FrameLayout(this)
        root.addView(ad)
        root.addView(TextView(this).apply {
            text = "关闭"
            setOnClickListener { finish() }
        })
        setContentView(root)
        AnalyticsTracker.track(model.pagePoint, "金币领取成功页", "", model.pagePoint, mapOf("position_id" to model.position))
        val adCallback = AbsAdBusinessCallback()
        adCallback.container = ad
        MidasRequesCenter.requestAndShowAdLimit(this, model.adId, model.adPositionCode, adCallback)
    }

    companion object {
        private const val KEY_MODEL = "gold_coin_double_model"

        fun start(context: Context, model: GoldCoinDoubleModel) {
            context.startActivity(Intent(context, GoldCoinSuccessActivity::class.java).putExtra(KEY_MODEL, model))
        }
    }
}
