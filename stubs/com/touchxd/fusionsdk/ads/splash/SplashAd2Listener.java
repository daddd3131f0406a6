// Stands in for the Fusion (touchxd) ad SDK, which no registry serves: no network; a non-empty code id loads a
// plain local ad (adsdk.LocalAd), an empty one (or no activity where the SDK needs one) fails through onError.
package com.touchxd.fusionsdk.ads.splash;

public interface SplashAd2Listener {
    void onSplashAdLoad(SplashAd2 splashAd2);

    void onAdReceive();

    void onAdShow();

    void onAdClicked();

    void onAdClosed();

    void onError(int type, int code, String message);
}
