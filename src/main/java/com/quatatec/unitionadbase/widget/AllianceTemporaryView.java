/*
 * Wraps one network view in a FrameLayout, at full width and its own height, and forwards the
 * wrapper's window attach and detach to a single optional listener.
 */
package com.quatatec.unitionadbase.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds a network's ad view, so that the app places the holder and hears when it comes on and goes off a window.
 */
public class AllianceTemporaryView extends FrameLayout {
    /**
     * Only one listener is kept; setting another replaces it, and null stops the calls.
     */
    private OnWindowListener onWindowListener;

    public interface OnWindowListener {
        void onAttachedToWindow();

        void onDetachedFromWindow();
    }

    public AllianceTemporaryView(Context context, View adView) {
        super(context);
        addView(adView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnWindowListener(OnWindowListener onWindowListener) {
        this.onWindowListener = onWindowListener;
    }

    @Override
    protected void onAttachedToWindow() {
        // super runs first, so the view is already attached when the listener hears of it.
        super.onAttachedToWindow();
        if (onWindowListener != null) {
            onWindowListener.onAttachedToWindow();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (onWindowListener != null) {
            onWindowListener.onDetachedFromWindow();
        }
    }
}
