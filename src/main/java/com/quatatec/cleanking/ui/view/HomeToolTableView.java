package com.quatatec.cleanking.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The home page's row of tool entries. */
public class HomeToolTableView extends LinearLayout {
    public HomeToolTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
