/*
 * A transformer for both ViewPager and ViewPager2 that fades and shrinks a page at positions
 * between 0 and 1 while holding it in place, and draws every other page unchanged.
 */
package com.quatatec.cleanking.ui.main.widget.delete

import android.os.Build
import android.view.View
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class DepthPageTransformer : ViewPager.PageTransformer, ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        if (position > 0 && position < 1) {
            //2 page smooth
            view.alpha = 1 - position
            // Offsetting by the slide distance keeps the page still while the neighbouring page
            // covers it.
            view.translationX = -pageWidth * position
            
            // For example, position 0.5 gives 0.75 + 0.25 × 0.5 = 0.875.
            val scaleFactor =
                MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position))
            view.scaleX = scaleFactor
            view.scaleY = scaleFactor
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The value runs from 0 down to -0.25, placing this page beneath its neighbour.
                view.translationZ = scaleFactor - 1
            }
        } else {
            //main page
            view.alpha = 1F
            view.translationX = 0F
            view.scaleX = 1F
            view.scaleY = 1F
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                view.translationZ = 0F
            }
        }
    }
    
    companion object {
        const val MIN_SCALE = 0.75f
    }
}
