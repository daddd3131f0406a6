/*
 * Only the XML constructor exists, so the view can be inflated from layouts but not built in code
 * from a context alone.
 */
package com.quatatec.unitionadbase.widget.corners.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A button label of the ad views (drawn with round corners by its background).
 */
public class RadiusTextView extends TextView {
    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
