/*
 * Dismisses the controller's dialog, if one is set, then starts the full-screen ad with the host
 * found from the clicked view's context.
 */
package unnamed

import android.app.Activity
import android.content.ContextWrapper
import android.view.View

/**
 * No win: closes the dialog and plays the full-screen video in the Activity that shows the dialog.
 */
class UnWinWatchListener(private val controller: MainDialogController) : View.OnClickListener {
    override fun onClick(v: View) {
        var context = v.context
        // A view's context may wrap its Activity, so baseContext is followed until an Activity or
        // a non-wrapper is reached.
        while (context !is Activity && context is ContextWrapper) {
            context = context.baseContext
        }
        controller.dialog?.dismiss()
        controller.showFullScreenAd(context)
    }
}
