/*
 * Adds nothing to RelativeLayout beyond the XML inflation constructor, so the back button and
 * title come from the layout that uses it.
 */
package com.quatatec.cleanking.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A screen's title bar: the back button and the title that the layout puts in it.
 */
public class CommonTitleLayout extends RelativeLayout {

    public CommonTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
