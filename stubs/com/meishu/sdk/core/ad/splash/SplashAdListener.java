// Stands in for the Meishu ("topmob") ad SDK, which no registry serves: no network; a non-empty ad code loads a
// plain local splash ad (adsdk.LocalAd), an empty one fails through onAdError.
package com.meishu.sdk.core.ad.splash;

import com.meishu.sdk.core.loader.AdPlatformError;

public interface SplashAdListener {
    void onAdLoaded(ISplashAd splashAd);

    void onAdPresent(ISplashAd splashAd);

    void onAdSkip(ISplashAd splashAd);

    void onAdClosed();

    void onAdError();

    void onAdTimeOver(ISplashAd splashAd);

    void onAdPlatformError(AdPlatformError adPlatformError);

    void onAdTick(long millisUntilFinished);

    void onAdExposure();
}
