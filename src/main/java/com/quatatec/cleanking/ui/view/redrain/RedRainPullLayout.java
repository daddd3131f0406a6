package com.quatatec.cleanking.ui.view.redrain;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The home page's red-rain pull-down area; it holds the pull-out view. */
public class RedRainPullLayout extends FrameLayout {
    public RedRainPullLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
