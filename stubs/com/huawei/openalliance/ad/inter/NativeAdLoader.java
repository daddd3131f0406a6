// Stands in for the Huawei ads SDK (openalliance), which no registry serves: no network; a non-empty ad slot id
// loads a plain local native ad (adsdk.LocalAd), an empty one fails through onAdFailed.
package com.huawei.openalliance.ad.inter;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.ImageInfo;
import com.huawei.openalliance.ad.inter.listeners.NativeAdListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adsdk.LocalAd;

public class NativeAdLoader {
    private static final int COLOR = 0xFFE53935;
    private final Context context;
    private final String[] adIds;
    private NativeAdListener listener;

    public NativeAdLoader(Context context, String[] adIds) {
        this.context = context;
        this.adIds = adIds;
    }

    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAds() {
        Map<String, List<INativeAd>> ads = new HashMap<>();
        for (String adId : adIds) {
            if (TextUtils.isEmpty(adId)) {
                LocalAd.post(() -> listener.onAdFailed(204));
                return;
            }
            ads.put(adId, Collections.singletonList(new LocalNativeAd(adId)));
        }
        LocalAd.post(() -> listener.onAdsLoaded(ads));
    }

    private class LocalNativeAd implements INativeAd {
        private final String adId;

        LocalNativeAd(String adId) {
            this.adId = adId;
        }

        @Override
        public List<ImageInfo> getImageInfos() {
            return Collections.singletonList(new ImageInfo(LocalAd.image(context, COLOR)));
        }

        @Override
        public boolean isExpired() {
            return false;
        }

        @Override
        public boolean isValid() {
            return true;
        }

        @Override
        public String getTitle() {
            return "AD Huawei " + adId;
        }

        @Override
        public String getDescription() {
            return "A local Huawei ad";
        }
    }
}
