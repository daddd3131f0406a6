// Stands in for the Mides ad SDK (the "quatatec" network), which no registry serves: no network.
package com.mides.sdk.core.loader.inter;

import com.mides.sdk.info.XNAdInfo;

public interface IAdLoadListener {
    void onAdLoaded(XNAdInfo adInfo);

    void onAdError(int code, String message);
}
