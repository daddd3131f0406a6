/*
 * Adds nothing to FrameLayout beyond the XML inflation constructor, so its look and its click
 * target come from the layout's children.
 */
package com.quatatec.cleanking.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The home page's round one-key clean button; its centre (view_lottie_top_center) opens the junk clean. */
public class OneKeyCircleBtnView extends FrameLayout {
    public OneKeyCircleBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
