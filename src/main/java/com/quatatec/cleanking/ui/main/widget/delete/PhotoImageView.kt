/*
 * Turns touch events into an upward drag gesture. The view starts dragging once the finger rises
 * past the touch slop and further than it moves sideways; it then follows the finger and reports a
 * clamped fraction. Lifting either hands the view to onRelease or animates it back with onRestore,
 * and a lift without a drag counts as a click.
 */
package com.quatatec.cleanking.ui.main.widget.delete

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.abs

/**
 * A viewer photo that can be dragged up to delete it: while dragged it follows the finger and
 * reports how far it went (0..1 of its height); released past DISMISS_FRACTION it is handed on
 * for deletion, otherwise it springs back.
 */
class PhotoImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    interface Listener {
        fun onDrag(view: PhotoImageView, fraction: Float)
        fun onRelease(view: PhotoImageView)
        fun onRestore(view: PhotoImageView, fraction: Float)
    }

    private var listener: Listener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var dragging = false
    private var fraction = 0f

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Raw screen coordinates are used because the view's own translationY changes
                // during the drag, which would shift positions measured relative to the view.
                downX = event.rawX
                downY = event.rawY
                dragging = false
                fraction = 0f
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = downY - event.rawY
                if (!dragging && dy > touchSlop && dy > abs(event.rawX - downX)) {
                    dragging = true
                    // Once the drag has started, the parent may no longer intercept the rest of
                    // this gesture.
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (dragging) {
                    translationY = -dy.coerceAtLeast(0f)
                    // height is at least 1, so a view not yet laid out does not divide by zero.
                    // For example, at height 800 a 240 px pull gives 0.3, which passes
                    // DISMISS_FRACTION, while a 100 px pull gives 0.125 and springs back.
                    fraction = (dy / height.coerceAtLeast(1)).coerceIn(0f, 1f)
                    listener?.onDrag(this, fraction)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    dragging = false
                    // A cancel always springs back, even past the threshold; onRelease leaves the
                    // view where it was dragged.
                    if (event.actionMasked == MotionEvent.ACTION_UP && fraction >= DISMISS_FRACTION) {
                        listener?.onRelease(this)
                    } else {
                        animate().translationY(0f).setDuration(200).start()
                        listener?.onRestore(this, fraction)
                    }
                } else if (event.actionMasked == MotionEvent.ACTION_UP) {
                    performClick()
                }
            }
        }
        // Every event is consumed, including ACTION_DOWN, so this view receives the whole gesture.
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    companion object {
        const val DISMISS_FRACTION = 0.25f
    }
}
