/*
 * SDK listener bound to one ad wrapper; it only turns the SDK's callbacks into the wrapper's
 * onLoadSuccess and onLoadError.
 */
package unnamed;

import com.analytics.sdk.client.AdError;
import com.analytics.sdk.client.NativeAdData;
import com.analytics.sdk.client.feedlist.FeedListNativeAdListener;
import com.quatatec.unitionadalliance.wanyu.ads.WanYuSelfRenderAd;
import com.quatatec.unitionadbase.model.ErrorCode;

import java.util.List;

/**
 * The load result of a WanYu self-render ad: the first ad becomes the model's cached ad and materials, and the
 * load succeeds; none fails with AD_LOAD_EMPTY, an SDK error with its code and message.
 */
public class FeedNativeLoadListener implements FeedListNativeAdListener {
    public final WanYuSelfRenderAd ad;

    public FeedNativeLoadListener(WanYuSelfRenderAd ad) {
        this.ad = ad;
    }

    @Override
    public void onAdLoaded(List<NativeAdData> list) {
        // A null list, an empty list and a null first entry all count as an empty load, and return
        // before the model is touched.
        if (list == null || list.isEmpty() || list.get(0) == null) {
            ad.onLoadError(ErrorCode.AD_LOAD_EMPTY.errorCode, ErrorCode.AD_LOAD_EMPTY.errorMsg);
            return;
        }
        // Only the first ad is used; it is stored and its materials copied before success is
        // reported.
        ad.adInfoModel.cacheObject = list.get(0);
        ad.setMaterielToAdInfoModel(list.get(0));
        ad.onLoadSuccess();
    }

    @Override
    public void onAdError(AdError adError) {
        // Concatenating with "" turns the int code into text and a null message into "null".
        ad.onLoadError(adError.getErrorCode() + "", adError.getErrorMessage() + "");
    }
}
