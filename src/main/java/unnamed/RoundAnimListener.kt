/*
 * Chains the software check page's icon spins: each time an animation ends, the listener asks the
 * fragment to start the next spin, so the spins run one after another.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.quatatec.cleanking.ui.softwarecheck.fragment.SoftCheckingFragment

/** One icon's spin has ended: the next one starts. */
class RoundAnimListener(private val fragment: SoftCheckingFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.playNextRoundAnim()
    }
}
