/*
 * The constructor picks one close action, and onClick runs it on every tap. The controller's
 * dialog is dismissed only if it exists, and onClose is called only if the view has a listener, so
 * a missing one makes the tap do nothing. Every alias below is this class and closes the same way.
 */
package unnamed

import android.view.View
import com.quatatec.unitionadalliance.youlianghui.appinstall.AppInstallView

/**
 * Closes the dialog; on the install reminder (AppInstallView), tells its listener.
 */
class CloseClickListener private constructor(private val close: () -> Unit) : View.OnClickListener {
    constructor(controller: MainDialogController) : this({ controller.dialog?.dismiss() })
    constructor(view: AppInstallView) : this({ view.iViewListener?.onClose() })

    override fun onClick(v: View) = close()
}

/** The gold-egg result dialogs' close buttons. */
typealias NoChanceCloseListener = CloseClickListener
typealias FinishCloseListener = CloseClickListener
typealias UnWinCloseListener = CloseClickListener
typealias ResultCloseListener = CloseClickListener

/** Taking the first-entry chips: they come with the dialog, so taking them closes it. */
typealias FirstIntoGiftListener = CloseClickListener

/** Going on from the time-finished dialog closes it. */
typealias FinishNextListener = CloseClickListener
