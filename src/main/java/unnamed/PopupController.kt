/*
 * dismiss() closes the held dialog and forgets it; assigning popup replaces the reference without
 * closing the previous dialog.
 */
package unnamed

import android.app.Dialog

/**
 * The popup on screen (DialogManager's coin dialogs register here), so that it can be closed from outside.
 */
class PopupController {
    var popup: Dialog? = null

    fun isShowing(): Boolean = popup?.isShowing == true

    fun dismiss() {
        popup?.dismiss()
        popup = null
    }

    companion object {
        val instance = PopupController()
    }
}
