// Stands in for the Huawei ads SDK (openalliance), which no registry serves: no network; a non-empty ad slot id
// loads a plain local native ad (adsdk.LocalAd), an empty one fails through onAdFailed.
package com.huawei.openalliance.ad.inter.listeners;

import com.huawei.openalliance.ad.inter.data.INativeAd;

import java.util.List;
import java.util.Map;

public interface NativeAdListener {
    void onAdFailed(int errorCode);

    void onAdsLoaded(Map<String, List<INativeAd>> ads);
}
