package com.quatatec.cleanking.ui.view.redrain;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The home page's red-rain pendant at the top. */
public class RedTopPendant extends FrameLayout {
    public RedTopPendant(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
