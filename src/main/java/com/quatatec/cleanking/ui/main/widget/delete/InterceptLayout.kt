/*
 * A frame layout that intercepts all touches from its children while TransitionEndHelper.animating
 * is true, and passes them through otherwise.
 */
package com.quatatec.cleanking.ui.main.widget.delete

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * 描述：拦截负责过渡动画的ViewGroup的事件，是动画结束
 */
class InterceptLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return TransitionEndHelper.animating
    }
}
