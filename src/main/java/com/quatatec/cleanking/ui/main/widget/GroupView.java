/*
 * Adds no behavior to LinearLayout; its only constructor is the one layout inflation uses, which
 * takes a Context and an AttributeSet.
 */
package com.quatatec.cleanking.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of views that answers as one: a tap anywhere on it is the group's click (the mine page's wallet:
 * coins and their money worth).
 */
public class GroupView extends LinearLayout {

    public GroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
