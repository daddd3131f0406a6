package com.quatatec.cleanking.ui.view.charge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The home page's charging pendant. */
public class ChargePendantView extends FrameLayout {
    public ChargePendantView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
