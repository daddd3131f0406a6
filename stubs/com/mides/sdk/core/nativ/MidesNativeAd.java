// Stands in for the Mides ad SDK (the "quatatec" network), which no registry serves: no network; a non-empty ad
// code loads a plain local ad (adsdk.LocalAd), an empty one fails through onAdError.
// A native video ad: its media view plays the ad (start, then the end after LocalAd.SHOW_MILLIS); a tap on a
// bound view clicks.
package com.mides.sdk.core.nativ;

import android.content.Context;
import android.view.View;

import com.mides.sdk.core.loader.SplashAdLoader;
import com.mides.sdk.core.nativ.listener.MediaView;
import com.mides.sdk.core.nativ.listener.MidesAdMediaListener;

import java.util.List;

import adsdk.LocalAd;

public class MidesNativeAd {
    private final Context context;
    private final String adCode;
    private final MediaView mediaView;

    public interface ClickListener {
        void onAdClicked();
    }

    public MidesNativeAd(Context context, String adCode) {
        this.context = context;
        this.adCode = adCode;
        mediaView = new MediaView(context);
    }

    public String getTitle() {
        return "AD Mides " + adCode;
    }

    public String getDesc() {
        return "A local Mides video ad";
    }

    public String getImageUrl() {
        return LocalAd.image(context, SplashAdLoader.COLOR);
    }

    public boolean isVideo() {
        return true;
    }

    public View getMediaView() {
        return mediaView;
    }

    public void bindView(List<View> clickViews, ClickListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked());
        }
    }

    public void bindMediaView(MidesAdMediaListener listener) {
        listener.onVideoLoaded();
        mediaView.play("Mides " + adCode, listener::onVideoCompleted);
        LocalAd.post(listener::onVideoStart);
    }
}
