/*
 * When the watched animation ends, the header goes to VirusHomeHeadView's static
 * runLoopDefenseAnimation; the listener keeps no state of its own.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.quatatec.cleanking.ui.viruscenter.view.VirusHomeHeadView

/** Once the defense animation has played through, its middle part loops. */
class ShowDefenseListener(private val view: VirusHomeHeadView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        VirusHomeHeadView.runLoopDefenseAnimation(view)
    }
}
