/*
 * Each public constructor builds a different end action for the private one, and onAnimationEnd
 * only runs it. Other listener events keep the adapter's empty defaults.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.quatatec.cleanking.R
import com.quatatec.cleanking.ui.battery.RechargeGetMoneyActivity

/**
 * At the end of an animation: on the charge page, hides the "+N" coin text once it has floated up, back at
 * its place for the next time; in the gold-egg reward dialog, stops the smash animation's reward-text updates.
 */
class AnimatorEndListener private constructor(private val end: () -> Unit) : AnimatorListenerAdapter() {
    constructor(activity: RechargeGetMoneyActivity) : this({
        // The view is looked up on each end, so it must be in the activity's layout by then.
        val coinNumAnim = activity.findViewById<AppCompatTextView>(R.id.get_coin_anim)
        coinNumAnim.visibility = View.INVISIBLE
        coinNumAnim.translationY = 0f
    })
    /**
     * A bound reference to this view, so the end removes every update listener on it, including
     * any added elsewhere.
     */
    constructor(lottie: LottieAnimationView) : this(lottie::removeAllUpdateListeners)

    override fun onAnimationEnd(animation: Animator) = end()
}
