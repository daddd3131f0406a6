// Stands in for the Huawei ads SDK (openalliance), which no registry serves: no network; a non-empty ad slot id
// loads a plain local native ad (adsdk.LocalAd), an empty one fails through onAdFailed.
package com.huawei.openalliance.ad.inter.data;

public class ImageInfo {
    private final String url;

    public ImageInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
