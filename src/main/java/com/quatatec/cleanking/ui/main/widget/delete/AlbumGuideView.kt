/*
 * An overlay that inflates a guide layout, shows it only while the "image_delete_guide" preference
 * is still unset, and hides it on an upward fling or ten seconds after showGuide. While visible it
 * consumes every touch and feeds it to a lazily built GestureDetector, whose fling callback closes
 * the overlay.
 */
package com.quatatec.cleanking.ui.main.widget.delete

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.quatatec.cleanking.R
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.PrefsStore

class AlbumGuideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    
    init {
        inflate(context, R.layout.prev_layout_guide, this)
    }
    
    private val mGestureDetector: GestureDetector by lazy {
        
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                // rawY shrinks upward, so a difference over 200 pixels means an upward fling:
                // start 900 and end 650 give 250, which closes the guide.
                if ((e1!!.rawY - e2.rawY) > 200) {
                    closeGuide()
                    return true
                }
                return super.onFling(e1, e2, velocityX, velocityY)
            }
        })
    }
    
    internal fun closeGuide() {
        visibility = View.GONE
    }
    
    /**
     * Returns true if the guide was already gone, and false if this call hid it.
     */
    fun hideGuide(): Boolean {
        val goneState = visibility == View.GONE
        if (!goneState) {
            visibility = View.GONE
        }
        return goneState
    }
    
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
    
    override fun onTouchEvent(event: MotionEvent): Boolean {
        
        // Returning true for every touch while shown blocks views beneath and keeps the gesture
        // stream after ACTION_DOWN flowing to the detector.
        if (visibility == View.VISIBLE) {
            
            mGestureDetector.onTouchEvent(event)
            
            return true
        }
        return super.onTouchEvent(event)
    }
    
    fun showGuide() {
        // Reading and then setting the flag makes the guide appear only while the preference is
        // unset, and later calls leave visibility unchanged.
        if (!PrefsStore.getBoolean("image_delete_guide", false)) {
            PrefsStore.putBoolean("image_delete_guide", true)
            visibility = View.VISIBLE
        }
        
        // The timer starts on every call and hides the guide on the main thread ten seconds later,
        // even if it was not shown.
        Observable.timer(10, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                hideGuide()
            }
    }
    
}
