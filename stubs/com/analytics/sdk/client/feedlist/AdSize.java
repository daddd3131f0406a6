// Stands in for the WanYu ad SDK (com.analytics.sdk), which no registry serves: no network; a non-empty code id
// loads a plain local ad (adsdk.LocalAd), an empty one fails through onAdError.
package com.analytics.sdk.client.feedlist;

public class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
