/*
 * Wraps VirusHomeHeadView.runShowDangerState for one view, so the call can be posted and run
 * later.
 */
package unnamed

import com.quatatec.cleanking.ui.viruscenter.view.VirusHomeHeadView

class ResumeDangerRunnable(private val view: VirusHomeHeadView) : Runnable {
    override fun run() {
        VirusHomeHeadView.runShowDangerState(view)
    }
}
