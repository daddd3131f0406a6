// Stands in for the Mides ad SDK (the "quatatec" network), which no registry serves: no network; a non-empty ad
// code loads a plain local ad (adsdk.LocalAd), an empty one fails through onAdError.
// The video view: playing shows the ad and ends after LocalAd.SHOW_MILLIS.
package com.mides.sdk.core.nativ.listener;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mides.sdk.core.loader.SplashAdLoader;

import adsdk.LocalAd;

public class MediaView extends FrameLayout {
    public interface OnVideoCompleteListener {
        void onCompleted();
    }

    public MediaView(Context context) {
        super(context);
    }

    public void play(String title, OnVideoCompleteListener listener) {
        removeAllViews();
        addView(LocalAd.view(getContext(), title, SplashAdLoader.COLOR), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LocalAd.postDelayed(listener::onCompleted, LocalAd.SHOW_MILLIS);
    }
}
