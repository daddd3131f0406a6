// Stands in for the Mides ad SDK (the "quatatec" network), which no registry serves: no network.
package com.mides.sdk.core.ad.listener.fullscreen;

public interface FullScreenVideoAdListener {
    void onAdShow();

    void onAdClicked();

    void onVideoComplete();

    void onAdClosed();
}
