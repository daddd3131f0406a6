// Stands in for the Fusion (touchxd) ad SDK, which no registry serves: no network; a non-empty code id loads a
// plain local ad (adsdk.LocalAd), an empty one (or no activity where the SDK needs one) fails through onError.
package com.touchxd.fusionsdk.ads.nativ;

import android.view.View;

import java.util.List;

public interface NativeAdListener {
    void onNativeAdLoad(List<NativeAd> list);

    void onError(int type, int code, String message);

    void onAdShow(NativeAd nativeAd);

    void onAdClicked(NativeAd nativeAd, View view);
}
