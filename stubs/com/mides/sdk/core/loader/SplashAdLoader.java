// Stands in for the Mides ad SDK (the "quatatec" network), which no registry serves: no network; a non-empty ad
// code loads a plain local ad (adsdk.LocalAd), an empty one fails through onAdError.
// A splash: loaded for a page, then shown in a container (exposure; a tap clicks, the skip label skips, and it
// closes by itself after LocalAd.SHOW_MILLIS).
package com.mides.sdk.core.loader;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.mides.sdk.core.loader.inter.SplashInteractionListener;

import adsdk.LocalAd;

public class SplashAdLoader {
    public static final int COLOR = 0xFF00897B;
    private final String adCode;
    private final LoadListener listener;

    public interface LoadListener {
        void onAdLoaded(SplashAdLoader splashAd);

        void onAdError(int code, String message);
    }

    public SplashAdLoader(Activity activity, String adCode, LoadListener listener) {
        this.adCode = adCode;
        this.listener = listener;
    }

    public void loadAd() {
        if (TextUtils.isEmpty(adCode)) {
            LocalAd.post(() -> listener.onAdError(40001, "no ad code"));
            return;
        }
        LocalAd.post(() -> listener.onAdLoaded(this));
    }

    public void showAd(ViewGroup container, SplashInteractionListener interactionListener) {
        boolean[] skipped = {false};
        LocalAd.splash(container, "Mides " + adCode, COLOR, interactionListener::onAdClicked, () -> {
            if (!skipped[0]) {
                interactionListener.onAdClosed();
            }
        });
        // the skip label (LocalAd's second view) reports a skip
        container.getChildAt(container.getChildCount() - 1).setOnClickListener(v -> {
            skipped[0] = true;
            interactionListener.onAdSkip();
        });
        LocalAd.post(interactionListener::onAdExposure);
    }
}
