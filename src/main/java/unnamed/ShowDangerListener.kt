/*
 * Each end of the watched animation calls playAnimation on the header's lottie view, found through
 * the Kotlin synthetic accessor, so playback starts over from the beginning.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.quatatec.cleanking.ui.viruscenter.view.VirusHomeHeadView
import kotlinx.android.synthetic.main.view_virus_head_layout.view.lottie

/** The danger animation plays again each time it ends, until the header changes state. */
class ShowDangerListener(private val view: VirusHomeHeadView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.lottie.playAnimation()
    }
}
