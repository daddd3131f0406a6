// Part of the Mides ad SDK stand-in (its internals sit in package unnamed, beside FullScreenVideoLoader): runs
// a load through its filters: a request without an ad of the format and a code fails, else the ad loads (no
// network: the local ad).
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mides.sdk.core.loader.inter.IAdLoadListener;
import com.mides.sdk.info.XNAdInfo;

import adsdk.LocalAd;

public class AdFilterProcessor {
    private final int adType;

    public AdFilterProcessor(int adType) {
        this.adType = adType;
    }

    public void process(Context context, XNAdInfo adInfo, IAdLoadListener listener, AdLoadContext loadContext) {
        for (AdModel model : loadContext.request.getAdModels()) {
            if (model.adType == adType && !TextUtils.isEmpty(model.adCode)) {
                LocalAd.post(() -> listener.onAdLoaded(adInfo));
                return;
            }
        }
        LocalAd.post(() -> listener.onAdError(40001, "no ad code"));
    }
}
