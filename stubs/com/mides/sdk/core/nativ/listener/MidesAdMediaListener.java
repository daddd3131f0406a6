// Stands in for the Mides ad SDK (the "quatatec" network), which no registry serves: no network; a non-empty ad
// code loads a plain local ad (adsdk.LocalAd), an empty one fails through onAdError.
package com.mides.sdk.core.nativ.listener;

public interface MidesAdMediaListener {
    void onVideoCompleted();

    void onVideoStart();

    void onVideoPause();

    void onVideoLoaded();

    void onVideoError();
}
