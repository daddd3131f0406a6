// Stands in for the Fusion (touchxd) ad SDK, which no registry serves: no network; a non-empty code id loads a
// plain local ad (adsdk.LocalAd), an empty one (or no activity where the SDK needs one) fails through onError.
// A native ad: one image (a solid image file), a title and a description; registering its views shows it
// (exposure) and makes a tap on them a click.
package com.touchxd.fusionsdk.ads.nativ;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.touchxd.fusionsdk.FusionAdSDK;
import com.touchxd.fusionsdk.model.VideoOption;

import java.util.Collections;
import java.util.List;

import adsdk.LocalAd;

public class NativeAd {
    private final Activity activity;
    private final String codeId;
    private final NativeAdListener listener;
    private VideoOption videoOption;
    private NativeVideoListener videoListener;

    public interface NativeVideoListener {
        void onVideoStart();

        void onVideoStop();

        void onVideoPause();

        void onVideoResume();

        void onVideoComplete();

        void onVideoError(int errorCode, int duration, String message);

        void onVideoLoad();

        void onVideoClicked();
    }

    public NativeAd(Activity activity, String codeId, NativeAdListener listener) {
        this.activity = activity;
        this.codeId = codeId;
        this.listener = listener;
    }

    public String getImageUrl() {
        return LocalAd.image(activity, FusionAdSDK.COLOR);
    }

    /** The creative's images: here its one image. */
    public List<String> getImageList() {
        return Collections.singletonList(getImageUrl());
    }

    public String getIconUrl() {
        return getImageUrl();
    }

    /** 1: one image. */
    public int getCreativeType() {
        return 1;
    }

    public View getVideoView() {
        return null;
    }

    public void setVideoOption(VideoOption videoOption) {
        this.videoOption = videoOption;
    }

    public void setNativeVideoListener(NativeVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public int getWidth() {
        return 1280;
    }

    public int getHeight() {
        return 720;
    }

    public String getTitle() {
        return "AD Fusion " + codeId;
    }

    public String getDesc() {
        return "A local Fusion ad";
    }

    /** 1: opens a page (2 would be a download). */
    public int getInteractionType() {
        return 1;
    }

    public void registerViewForInteraction(ViewGroup group, View view, FrameLayout.LayoutParams logoParams) {
        View clickable = group != null ? group : view;
        if (clickable != null) {
            clickable.setOnClickListener(v -> listener.onAdClicked(this, v));
        }
        LocalAd.post(() -> listener.onAdShow(this));
    }

    public void resume() {
    }

    public void destroy() {
    }
}
