/*
 * Holds one child TextView per bubble, rebuilt from scratch by setBubbleConfig. The fade methods
 * act on whatever children exist, so they only make sense after setBubbleConfig.
 * floatWindowCoinState is only stored here, for callers to read.
 */
package com.quatatec.cleanking.ui.battery.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.quatatec.cleanking.ui.main.bean.BubbleConfig

/**
 * The charge page's coin bubbles not yet collected, one "+N" each; a tap hands the bubble's
 * locationNum to the listener. The float-window coin (locationNum 0) is collected elsewhere.
 */
class FloatCoinGroupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    interface OnBubbleClickListener {
        fun onBubbleClick(locationNum: Int)
    }

    private var listener: OnBubbleClickListener? = null

    /** Whether the float-window coin was already collected. */
    var floatWindowCoinState = false
        private set

    fun setEvent(listener: OnBubbleClickListener) {
        this.listener = listener
    }

    fun setAlreadyGetFloatWindowCoin(collected: Boolean) {
        floatWindowCoinState = collected
    }

    fun setBubbleConfig(config: BubbleConfig) {
        removeAllViews()
        // Null data gives no bubbles. Example: the bubbles {location 0, +10}, {1, +20, not
        // collected} and {2, +30, collected} yield a single "+20" view tagged 1.
        config.data.orEmpty().filter { it.locationNum != 0 && !it.collected }.forEach { bubble ->
            addView(TextView(context).apply {
                text = "+${bubble.goldCount}"
                tag = bubble.locationNum
                gravity = Gravity.CENTER
                setPadding(24, 24, 24, 24)
                // The listener is read at tap time, so setEvent may come after the bubbles are
                // built; with no listener set, taps do nothing.
                setOnClickListener { listener?.onBubbleClick(bubble.locationNum) }
            })
        }
    }

    /** Fades the bubbles in. */
    fun showFloatCoins() {
        for (i in 0 until childCount) {
            val bubble = getChildAt(i)
            // Reset to transparent first, so a repeated call fades in again from zero over 500 ms.
            bubble.alpha = 0f
            bubble.animate().alpha(1f).setDuration(500).start()
        }
    }

    fun playCoinAnimation() = showFloatCoins()
}
