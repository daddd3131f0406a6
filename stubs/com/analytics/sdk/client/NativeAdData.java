// Stands in for the WanYu ad SDK (com.analytics.sdk), which no registry serves: no network; a non-empty code id
// loads a plain local ad (adsdk.LocalAd), an empty one fails through onAdError.
// A native ad: one image (a solid image file), a title and a description; binding it shows it (exposure), a tap
// on a clickable view is a click and the close view closes it.
package com.analytics.sdk.client;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.analytics.sdk.client.media.MediaAdView;
import com.analytics.sdk.client.media.NativeAdMediaListener;

import java.util.Collections;
import java.util.List;

import adsdk.LocalAd;

public class NativeAdData {
    private final Context context;
    private final String codeId;

    public NativeAdData(Context context, String codeId) {
        this.context = context;
        this.codeId = codeId;
    }

    public View bindView(ViewGroup container, View adLogo, FrameLayout.LayoutParams logoParams, List<View> clickViews, View closeView, NativeAdListener listener) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onADClicked());
            }
        }
        if (closeView != null) {
            closeView.setOnClickListener(v -> listener.onADClosed());
        }
        LocalAd.post(listener::onADExposed);
        return container;
    }

    /** Not a video ad: its media view shows the ad's image colour, and nothing plays. */
    public void bindMediaView(MediaAdView mediaAdView, VideoSettings videoSettings, NativeAdMediaListener listener) {
        mediaAdView.setBackgroundColor(AdRequest.COLOR);
    }

    public List<String> getImageList() {
        return Collections.singletonList(getImageUrl());
    }

    public boolean isVideoAd() {
        return false;
    }

    public String getImageUrl() {
        return LocalAd.image(context, AdRequest.COLOR);
    }

    public String getIconUrl() {
        return getImageUrl();
    }

    public String getTitle() {
        return "AD WanYu " + codeId;
    }

    public String getDesc() {
        return "A local WanYu ad, shown without a network";
    }

    public boolean isAppAd() {
        return false;
    }

    public void resume() {
    }

    public void recycle() {
    }
}
