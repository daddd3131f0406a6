package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.quatatec.cleanking.R
import com.quatatec.cleanking.ui.battery.RechargeGetMoneyActivity

/**
 * Hides the "+N" coin text once it has floated up, back at its place for the next time.
 */
class AnimatorEndListener(private val activity: RechargeGetMoneyActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val coinNumAnim = activity.findViewById<AppCompatTextView>(R.id.get_coin_anim)
        coinNumAnim.visibility = View.INVISIBLE
        coinNumAnim.translationY = 0f
    }
}
