/*
 * Keeps one animating flag shared by all callers, since this is an object. end scales and fades
 * the holder's itemView over 250 ms. The end action then restores scale and alpha to 1, so the
 * item view, which RecyclerView can reuse, shows normally again; it clears the flag, runs onEnd
 * and finally redraws parent.
 */
package com.quatatec.cleanking.ui.main.widget.delete

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The dismiss transition of a deleted viewer page: the page shrinks and fades out, then onEnd
 * runs. While it runs, [animating] is true, so the InterceptLayout (parent) takes all touches.
 */
object TransitionEndHelper {
    @Volatile
    var animating: Boolean = false

    fun end(parent: View, holder: RecyclerView.ViewHolder, onEnd: () -> Unit) {
        animating = true
        val page = holder.itemView
        page.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(250).withEndAction {
            page.scaleX = 1f
            page.scaleY = 1f
            page.alpha = 1f
            animating = false
            onEnd()
            parent.invalidate()
        }.start()
    }
}
