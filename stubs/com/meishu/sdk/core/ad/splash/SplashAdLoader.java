// Stands in for the Meishu ("topmob") ad SDK, which no registry serves: no network; a non-empty ad code loads a
// plain local splash ad (adsdk.LocalAd), an empty one fails through onAdError.
package com.meishu.sdk.core.ad.splash;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import adsdk.LocalAd;

public class SplashAdLoader {
    private static final int COLOR = 0xFF8E24AA;
    private final String adCode;
    private final SplashAdListener listener;

    public SplashAdLoader(Activity activity, String adCode, SplashAdListener listener, int timeoutMillis) {
        this.adCode = adCode;
        this.listener = listener;
    }

    public void loadAdOnly() {
        if (TextUtils.isEmpty(adCode)) {
            LocalAd.post(listener::onAdError);
            return;
        }
        ISplashAd splashAd = new LocalSplashAd();
        LocalAd.post(() -> listener.onAdLoaded(splashAd));
    }

    private class LocalSplashAd implements ISplashAd {
        private InteractionListener interactionListener;

        @Override
        public void showAd(ViewGroup container) {
            LocalAd.splash(container, "Meishu " + adCode, COLOR, () -> {
                if (interactionListener != null) {
                    interactionListener.onAdClicked();
                }
            }, listener::onAdClosed);
            LocalAd.post(() -> listener.onAdPresent(this));
            LocalAd.post(listener::onAdExposure);
        }

        @Override
        public void setInteractionListener(InteractionListener listener) {
            interactionListener = listener;
        }
    }
}
