/*
 * Adds nothing to ScrollView. Its only constructor takes attributes, so it is meant to be inflated
 * from layout XML.
 */
package com.quatatec.cleanking.ui.newclean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The home page's scroll view. */
public class ObservableScrollView extends ScrollView {
    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
