/*
 * FrameLayout base with empty resume and destroy hooks; nothing here calls them, so the owner must
 * call them for a subclass to react.
 */
package com.quatatec.unitionadbase.widget;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

/**
 * A view of the ad framework that follows its activity's resume and destroy.
 */
public class AdBaseView extends FrameLayout {
    public AdBaseView(Context context) {
        super(context);
    }

    public void onResume(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }
}
