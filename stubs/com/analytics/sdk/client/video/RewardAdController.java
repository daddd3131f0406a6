// Stands in for the WanYu ad SDK (com.analytics.sdk), which no registry serves: no network; a non-empty code id
// loads a plain local ad (adsdk.LocalAd), an empty one fails through onAdError.
package com.analytics.sdk.client.video;

import android.app.Activity;

import com.analytics.sdk.client.AdRequest;

import adsdk.LocalAd;

public class RewardAdController {
    private final String codeId;
    private final RewardVideoAdListener3 listener;
    private boolean shown;

    public RewardAdController(String codeId, RewardVideoAdListener3 listener) {
        this.codeId = codeId;
        this.listener = listener;
    }

    public boolean hasShown() {
        return shown;
    }

    public void showAd(Activity activity) {
        shown = true;
        LocalAd.video(activity, "WanYu " + codeId, AdRequest.COLOR, () -> {
            listener.onAdShow();
            listener.onAdExposure();
        }, listener::onAdClicked, () -> {
            listener.onAdVideoCompleted();
            listener.onReward();
        }, listener::onAdDismissed);
    }
}
