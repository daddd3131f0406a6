/*
 * A Dialog built through its nested Builder. The setters record the message, button texts, cancel
 * flags and a positive listener, and create applies them to a new dialog inflated from a layout,
 * then wires both buttons. Texts default to empty strings and both cancel flags default to true.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.widget.TextView
import com.quatatec.cleanking.R

/**
 * A message with a negative and a positive button. Either button closes the dialog; the positive
 * one first calls its listener.
 */
class ConfirmDialog(context: Context) : Dialog(context) {

    /**
     * Each setter returns the builder through apply, so calls chain. Calling create again yields
     * another, independent dialog with the same settings.
     */
    class Builder(private val context: Context) {
        private var cancelable = true
        private var canceledOnTouchOutside = true
        private var negativeText = ""
        private var positiveText = ""
        private var message = ""
        private var positiveListener: DialogInterface.OnClickListener? = null

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
        fun setCanceledOnTouchOutside(cancel: Boolean) = apply { canceledOnTouchOutside = cancel }
        fun setNegativeText(text: String) = apply { negativeText = text }
        fun setPositiveText(text: String) = apply { positiveText = text }
        fun setMessage(text: String) = apply { message = text }
        fun setPositiveClickListener(listener: DialogInterface.OnClickListener) = apply { positiveListener = listener }

        fun create(): ConfirmDialog {
            val dialog = ConfirmDialog(context)
            // The layout must be set before the lookups below, which search this content view.
            dialog.setContentView(R.layout.dialog_confirm_layout)
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
            dialog.findViewById<TextView>(R.id.tv_confirm_message).text = message
            val negative = dialog.findViewById<TextView>(R.id.tv_confirm_negative)
            negative.text = negativeText
            // The negative button only dismisses; the builder holds no listener for it.
            negative.setOnClickListener { dialog.dismiss() }
            val positive = dialog.findViewById<TextView>(R.id.tv_confirm_positive)
            positive.text = positiveText
            positive.setOnClickListener {
                // The listener runs while the dialog is still showing. With no listener set, the
                // button just closes the dialog.
                positiveListener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
                dialog.dismiss()
            }
            return dialog
        }
    }
}
