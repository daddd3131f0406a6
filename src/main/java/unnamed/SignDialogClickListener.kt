/*
 * Closes the sign dialog, when one is given, and then tells the container view's listener, if it
 * has one, about the close.
 */
package unnamed

import android.app.Dialog
import android.view.View

import com.quatatec.cleanking.ui.main.dialog.container.SignContainerView

class SignDialogClickListener(private val containerView: SignContainerView,private val dialog:Dialog?) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog?.dismiss()
        SignContainerView.getListener(containerView)?.onClose()
    }
}
