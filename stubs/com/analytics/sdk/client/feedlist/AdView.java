// Stands in for the WanYu ad SDK (com.analytics.sdk), which no registry serves: no network; a non-empty code id
// loads a plain local ad (adsdk.LocalAd), an empty one fails through onAdError.
// A template feed ad: rendering makes its view (the ad with a close label), shown on its first attach to a window
// (exposure); a tap clicks, the close label dismisses it.
package com.analytics.sdk.client.feedlist;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.analytics.sdk.client.AdRequest;

import adsdk.LocalAd;

public class AdView {
    private final Context context;
    private final String codeId;
    private final FeedListAdListener listener;
    private FrameLayout view;

    public AdView(Context context, String codeId, FeedListAdListener listener) {
        this.context = context;
        this.codeId = codeId;
        this.listener = listener;
    }

    public void render() {
        view = LocalAd.view(context, "WanYu " + codeId, AdRequest.COLOR);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
        view.setOnClickListener(v -> listener.onAdClicked(this));
        TextView close = new TextView(context);
        close.setText("×");
        close.setOnClickListener(v -> listener.onAdDismissed(this));
        view.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                listener.onADExposed(AdView.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        LocalAd.post(() -> listener.onAdRenderSuccess(this));
    }

    public View getView() {
        return view;
    }
}
