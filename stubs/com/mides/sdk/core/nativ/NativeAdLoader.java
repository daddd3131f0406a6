// Stands in for the Mides ad SDK (the "quatatec" network), which no registry serves: no network; a non-empty ad
// code loads a plain local ad (adsdk.LocalAd), an empty one fails through onAdError.
package com.mides.sdk.core.nativ;

import android.content.Context;
import android.text.TextUtils;

import java.util.Collections;

import adsdk.LocalAd;

public class NativeAdLoader {
    private final Context context;
    private final String adCode;
    private final LoadListener listener;

    public interface LoadListener {
        void onAdLoaded(java.util.List<MidesNativeAd> ads);

        void onAdError(int code, String message);
    }

    public NativeAdLoader(Context context, String adCode, LoadListener listener) {
        this.context = context;
        this.adCode = adCode;
        this.listener = listener;
    }

    public void loadAd() {
        if (TextUtils.isEmpty(adCode)) {
            LocalAd.post(() -> listener.onAdError(40001, "no ad code"));
            return;
        }
        LocalAd.post(() -> listener.onAdLoaded(Collections.singletonList(new MidesNativeAd(context, adCode))));
    }
}
