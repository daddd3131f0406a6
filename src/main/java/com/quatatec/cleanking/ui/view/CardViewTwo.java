/*
 * Adds nothing to FrameLayout beyond the XML inflation constructor, so its content and look come
 * entirely from its children and attributes.
 */
package com.quatatec.cleanking.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A home page card of the security group (full virus scan, software check, virus library update). */
public class CardViewTwo extends FrameLayout {
    public CardViewTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
