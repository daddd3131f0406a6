/*
 * A plain FrameLayout with only the XML inflation constructor, so it adds no drawing or behaviour
 * of its own.
 */
package com.quatatec.cleanking.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The home page's security card. */
public class CardViewOne extends FrameLayout {
    public CardViewOne(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
