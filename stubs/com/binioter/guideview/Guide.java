// Stands in for the GuideView library's Guide (not served): a(Activity) shows a dimmed mask over the activity
// with each component below the target (offsets in dp), swallowing touches; dismiss() removes it.
package com.binioter.guideview;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {
    private final GuideBuilder builder;
    private FrameLayout mask;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    public void a(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        mask = new FrameLayout(activity);
        // The whole mask is dimmed with no cut-out, unlike GuideView, which leaves the highlighted
        // target showing through.
        mask.setBackgroundColor(Color.argb(builder.alpha, 0, 0, 0));
        mask.setClickable(true);
        int[] target = new int[2];
        builder.targetView.getLocationInWindow(target);
        float density = activity.getResources().getDisplayMetrics().density;
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (GuideBuilder.Component component : builder.components) {
            View view = component.getView(inflater);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each component always goes below the target's left edge: getAnchor and
            // getFitPosition are ignored here, while GuideView places components by them.
            params.leftMargin = Math.max(0, target[0] + (int) (component.getXOffset() * density));
            params.topMargin = Math.max(0, target[1] + builder.targetView.getHeight()
                    + (int) (component.getYOffset() * density));
            mask.addView(view, params);
        }
        content.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.listener != null) {
            builder.listener.onShown();
        }
    }

    public void dismiss() {
        if (mask == null) {
            return;
        }
        ((ViewGroup) mask.getParent()).removeView(mask);
        mask = null;
        if (builder.listener != null) {
            builder.listener.onDismiss();
        }
    }
}
