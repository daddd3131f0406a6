/*
 * Checks the Lottie view's progress on every update and does nothing below 0.5. Once the text view
 * is visible the work counts as done, so the text is set only once. With a null text view that
 * mark never appears, and the button is made visible again on every update past half.
 */
package unnamed

import android.animation.ValueAnimator
import android.text.Spannable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView

/**
 * Once the smash animation is half-way, shows the reward text and the take-gift button.
 */
class CoinAnimationUpdateListener(
    private val lottie: LottieAnimationView,
    private val numView: AppCompatTextView?,
    private val text: Spannable,
    private val giftButton: AppCompatImageView?
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (lottie.progress < 0.5f || numView?.visibility == View.VISIBLE) {
            return
        }
        numView?.text = text
        numView?.visibility = View.VISIBLE
        giftButton?.visibility = View.VISIBLE
    }
}
