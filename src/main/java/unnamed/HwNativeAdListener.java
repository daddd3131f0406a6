package unnamed;

import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.listeners.NativeAdListener;
import com.quatatec.unitionadalliance.huawei.ads.HwSelfRenderAd;
import com.quatatec.unitionadbase.model.ErrorCode;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;

import java.util.List;
import java.util.Map;

public class HwNativeAdListener implements NativeAdListener {
    public final HwSelfRenderAd selfRenderAd;
    public final String adSlotId;

    public HwNativeAdListener(HwSelfRenderAd selfRenderAd, String adSlotId) {
        this.selfRenderAd = selfRenderAd;
        this.adSlotId = adSlotId;
    }

    @Override
    public void onAdFailed(int errCode) {
        selfRenderAd.onLoadError(errCode + "", "华为自渲染广告获取失败");
    }

    @Override
    public void onAdsLoaded(Map<String, List<INativeAd>> nativeMaps) {
        if (nativeMaps != null && nativeMaps.size() != 0) {
            List<INativeAd> ads = nativeMaps.get(adSlotId);

            if (ads != null && !ads.isEmpty()) {
                INativeAd ad = ads.get(0);
                if (ad == null || ad.getImageInfos() == null || ad.getImageInfos().isEmpty()) {
                    TraceAdLogger.log("华为请求自渲染物料为空");
                    selfRenderAd.onLoadError(ErrorCode.AD_LOAD_EMPTY.errorCode, ErrorCode.AD_LOAD_EMPTY.errorMsg);
                    return;
                }

                if (ad.isExpired() || !ad.isValid()) {
                    TraceAdLogger.log("华为请求自渲染物料失效");
                    selfRenderAd.onLoadError(ErrorCode.AD_LOAD_EMPTY.errorCode, ErrorCode.AD_LOAD_EMPTY.errorMsg);
                    return;
                }

                selfRenderAd.adInfoModel.cacheObject = ad;
                selfRenderAd.setMaterielToAdInfoModel(ad);
                selfRenderAd.onLoadSuccess();
            } else {
                selfRenderAd.onLoadError(ErrorCode.AD_LOAD_EMPTY.errorCode, ErrorCode.AD_LOAD_EMPTY.errorMsg);
            }

        } else {
            selfRenderAd.onLoadError(ErrorCode.AD_LOAD_EMPTY.errorCode, ErrorCode.AD_LOAD_EMPTY.errorMsg);
        }
    }
}
