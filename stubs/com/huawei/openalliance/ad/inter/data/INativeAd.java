// Stands in for the Huawei ads SDK (openalliance), which no registry serves: no network; a non-empty ad slot id
// loads a plain local native ad (adsdk.LocalAd), an empty one fails through onAdFailed.
package com.huawei.openalliance.ad.inter.data;

import java.util.List;

public interface INativeAd {
    List<ImageInfo> getImageInfos();

    boolean isExpired();

    boolean isValid();

    String getTitle();

    String getDescription();
}
