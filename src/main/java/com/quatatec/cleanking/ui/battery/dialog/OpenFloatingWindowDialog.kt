/*
 * Builds its own three-line layout in code: a prompt, an open action and a cancel action. A null
 * activity throws at construction. The listener is optional and is read at click time, so
 * setFloatWindow may be called before or after show; without a listener, the open action only
 * closes the dialog.
 */
package com.quatatec.cleanking.ui.battery.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.quatatec.cleanking.R

/**
 * Asks the user to grant the float-window permission for a coin reward. "去开启" closes the
 * dialog and hands over to the listener.
 */
class OpenFloatingWindowDialog(activity: Activity?) : Dialog(activity!!) {
    fun interface OnOpenListener {
        fun onOpen()
    }

    private var listener: OnOpenListener? = null

    init {
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER_HORIZONTAL
        // Padding is given in pixels, not dp, so its size on screen varies with density.
        root.setPadding(48, 48, 48, 48)
        root.addView(TextView(context).apply { text = "开启悬浮窗权限，领取金币奖励" })
        root.addView(TextView(context).apply {
            id = R.id.float_window_open
            text = "去开启"
            setPadding(0, 24, 0, 24)
            setOnClickListener { dismiss(); listener?.onOpen() }
        })
        root.addView(TextView(context).apply {
            text = "取消"
            setOnClickListener { dismiss() }
        })
        setContentView(root)
    }

    fun setFloatWindow(listener: OnOpenListener) {
        this.listener = listener
    }
}
