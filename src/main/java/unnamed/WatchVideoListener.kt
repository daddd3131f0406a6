/*
 * Unlike UnWinWatchListener, this uses the context given at construction rather than the clicked
 * view's. It dismisses the controller's dialog if one is set, then shows the full-screen ad.
 */
package unnamed

import android.content.Context
import android.view.View

/**
 * Out of smash chances: closes the dialog and plays the full-screen video.
 */
class WatchVideoListener(private val controller: MainDialogController, private val context: Context) :
    View.OnClickListener {
    override fun onClick(v: View) {
        controller.dialog?.dismiss()
        controller.showFullScreenAd(context)
    }
}
