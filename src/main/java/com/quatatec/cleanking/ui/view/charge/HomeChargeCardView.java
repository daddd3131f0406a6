package com.quatatec.cleanking.ui.view.charge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The home page's charging card. */
public class HomeChargeCardView extends FrameLayout {
    public HomeChargeCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
