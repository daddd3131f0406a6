// Stands in for the WanYu ad SDK (com.analytics.sdk), which no registry serves: no network; a non-empty code id
// loads a plain local ad (adsdk.LocalAd), an empty one fails through onAdError.
package com.analytics.sdk.client.feedlist;

import com.analytics.sdk.client.AdError;

import java.util.List;

public interface FeedListAdListener {
    void onAdLoaded(List<AdView> list);

    void onAdClicked(AdView adView);

    void onAdError(AdError adError);

    void onADExposed(AdView adView);

    void onAdDismissed(AdView adView);

    void onVideoStart();

    void onVideoLoad();

    void onVideoPause();

    void onAdRenderSuccess(AdView adView);

    void onAdRenderFail(AdView adView);
}
