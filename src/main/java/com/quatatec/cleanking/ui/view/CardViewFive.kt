/*
 * Inflates view_card_five into itself when constructed. initViewData then fills the title, the
 * styled content and the icon from a CardViewFiveModel. startAnimation and stopAnimation swap the
 * Lottie view and the icon within the same card, so once either has run, only one of the two is
 * visible.
 */
package com.quatatec.cleanking.ui.view

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.quatatec.cleanking.R

/** One card of the home page's grid: icon (or an animation), title and a coloured status line. */
class CardViewFive(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_card_five, this, true)
    }

    fun initViewData(model: CardViewFiveModel) {
        findViewById<TextView>(R.id.tv_card_title).text = model.title
        findViewById<TextView>(R.id.tv_card_content).text = model.content
        findViewById<ImageView>(R.id.image_card_icon).setImageResource(model.resId)
    }

    /** Plays the animation of the assets in place of the icon. */
    fun startAnimation(imagesFolder: String, json: String) {
        val lottie = findViewById<LottieAnimationView>(R.id.lottie_card)
        lottie.imageAssetsFolder = imagesFolder
        lottie.setAnimation(json)
        lottie.visibility = VISIBLE
        // INVISIBLE keeps the icon's space reserved, so the card does not change size while the
        // animation plays over it.
        findViewById<ImageView>(R.id.image_card_icon).visibility = INVISIBLE
        lottie.playAnimation()
    }

    fun stopAnimation() {
        val lottie = findViewById<LottieAnimationView>(R.id.lottie_card)
        lottie.cancelAnimation()
        // The Lottie view is hidden with GONE before the icon returns. A later startAnimation
        // loads its assets again and replays from the start.
        lottie.visibility = GONE
        findViewById<ImageView>(R.id.image_card_icon).visibility = VISIBLE
    }

    /**
     * The fields are var, so one model can be changed and passed to initViewData again to refresh
     * the card.
     */
    data class CardViewFiveModel(var title: String, var content: SpannableString, var resId: Int)
}
