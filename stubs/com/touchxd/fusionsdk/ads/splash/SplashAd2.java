// Stands in for the Fusion (touchxd) ad SDK, which no registry serves: no network; a non-empty code id loads a
// plain local ad (adsdk.LocalAd), an empty one (or no activity where the SDK needs one) fails through onError.
package com.touchxd.fusionsdk.ads.splash;

import android.view.ViewGroup;

import com.touchxd.fusionsdk.FusionAdSDK;

import adsdk.LocalAd;

public class SplashAd2 {
    private final String codeId;
    private final SplashAd2Listener listener;

    public SplashAd2(String codeId, SplashAd2Listener listener) {
        this.codeId = codeId;
        this.listener = listener;
    }

    public void fetchAd() {
        LocalAd.post(listener::onAdReceive);
    }

    public void showAd(ViewGroup container) {
        LocalAd.splash(container, "Fusion " + codeId, FusionAdSDK.COLOR, listener::onAdClicked, listener::onAdClosed);
        LocalAd.post(listener::onAdShow);
    }
}
