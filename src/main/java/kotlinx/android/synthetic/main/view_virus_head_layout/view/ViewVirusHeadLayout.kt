package kotlinx.android.synthetic.main.view_virus_head_layout.view

import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.quatatec.cleanking.R

// Hand-written stand-in for the synthetic view accessors of view_virus_head_layout.xml.
val View.lottie: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.lottie)
val View.tv_des: TextView get() = findViewById<TextView>(R.id.tv_des)
val View.tv_allKillVirus: TextView get() = findViewById<TextView>(R.id.tv_allKillVirus)
