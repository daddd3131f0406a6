/*
 * Adds nothing to LinearLayout beyond the XML inflation constructor, so its rows and orientation
 * come from its children and attributes.
 */
package com.quatatec.cleanking.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The home page's device card: memory, storage and temperature rows (DeviceItemViewTwo). */
public class DeviceInfoViewCardOne extends LinearLayout {
    public DeviceInfoViewCardOne(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
