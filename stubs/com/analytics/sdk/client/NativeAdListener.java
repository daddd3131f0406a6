// Stands in for the WanYu ad SDK (com.analytics.sdk), which no registry serves: no network; a non-empty code id
// loads a plain local ad (adsdk.LocalAd), an empty one fails through onAdError.
package com.analytics.sdk.client;

public interface NativeAdListener {
    void onADExposed();

    void onADClicked();

    void onADClosed();
}
