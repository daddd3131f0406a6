/*
 * Builds a coin dialog in code from a CoinDialogBuilder. It stacks text views and an ad container
 * vertically, shows the dialog, records it as PopupController's popup, and then loads an ad into
 * the container. instance returns the object itself for Java callers.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.quatatec.cleanking.R
import com.quatatec.cleanking.midas.MidasRequesCenter
import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback

/**
 * Shows the coin dialogs. Either button closes the dialog before its listener runs.
 */
object DialogManager {
    val instance: DialogManager
        get() = this

    fun show(activity: Activity, builder: CoinDialogBuilder): Dialog {
        val dialog = Dialog(activity)
        val root = LinearLayout(activity)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER_HORIZONTAL
        // Padding is given in raw pixels, not dp, so it looks smaller on denser screens.
        root.setPadding(48, 48, 48, 48)
        root.addView(text(activity, R.id.coin_dialog_gold, "+${builder.goldNum}金币"))
        root.addView(text(activity, R.id.coin_dialog_description, builder.description ?: ""))
        // When the coins are not receivable there is no claim button, only the close button.
        if (builder.receivable) {
            // A null or empty buttonText falls back to the default label.
            val label = builder.buttonText.takeUnless { it.isNullOrEmpty() } ?: "领取"
            root.addView(text(activity, R.id.coin_dialog_button, label).apply {
                setOnClickListener { dialog.dismiss(); builder.clickListener?.onClick(it) }
            })
        }
        root.addView(text(activity, R.id.coin_dialog_close, "关闭").apply {
            setOnClickListener { dialog.dismiss(); builder.cancelListener?.onClick(it) }
        })
        val ad = FrameLayout(activity)
        root.addView(ad)
        dialog.setContentView(root)
        dialog.show()
        PopupController.instance.popup = dialog
        // A caller with no callback of its own gets a bare AbsAdBusinessCallback that only carries
        // the container.
        val adCallback = builder.adCallback ?: AbsAdBusinessCallback()
        adCallback.container = ad
        // The ad is requested only after show, once the container is in the dialog's view tree.
        // positionId fills both position arguments.
        MidasRequesCenter.requestAndShowAdLimit(activity, builder.positionId, builder.positionId, adCallback)
        return dialog
    }

    /**
     * Builds one centered TextView that carries the given resource id.
     */
    private fun text(activity: Activity, viewId: Int, value: String) = TextView(activity).apply {
        id = viewId
        text = value
        gravity = Gravity.CENTER
        setPadding(0, 16, 0, 16)
    }
}
