// Stands in for the Fusion (touchxd) ad SDK, which no registry serves: no network; a non-empty code id loads a
// plain local ad (adsdk.LocalAd), an empty one (or no activity where the SDK needs one) fails through onError.
package com.touchxd.fusionsdk.ads.rewardvideo;

import android.app.Activity;

import com.touchxd.fusionsdk.FusionAdSDK;

import adsdk.LocalAd;

public class RewardVideoAd {
    private final String codeId;
    private final RewardVideoAdListener listener;

    public RewardVideoAd(String codeId, RewardVideoAdListener listener) {
        this.codeId = codeId;
        this.listener = listener;
    }

    public void show(Activity activity) {
        LocalAd.video(activity, "Fusion " + codeId, FusionAdSDK.COLOR, listener::onAdShow, listener::onAdClicked, () -> {
            listener.onVideoComplete();
            listener.onReward(codeId);
        }, listener::onAdClosed);
    }
}
