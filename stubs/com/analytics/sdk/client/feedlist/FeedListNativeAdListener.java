// Stands in for the WanYu ad SDK (com.analytics.sdk), which no registry serves: no network; a non-empty code id
// loads a plain local ad (adsdk.LocalAd), an empty one fails through onAdError.
package com.analytics.sdk.client.feedlist;

import com.analytics.sdk.client.AdError;
import com.analytics.sdk.client.NativeAdData;

import java.util.List;

public interface FeedListNativeAdListener {
    void onAdLoaded(List<NativeAdData> list);

    void onAdError(AdError adError);
}
