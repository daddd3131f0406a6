/*
 * Implements only onVideoCompleted and passes it to the ad's adEvent when one is set.
 */
package unnamed;

import com.analytics.sdk.client.media.NativeAdMediaListener;
import com.quatatec.unitionadalliance.wanyu.ads.WanYuSelfRenderAd;

/**
 * A WanYu self-render video played to its end completes the ad's video.
 */
public class NativeMediaViewListener implements NativeAdMediaListener {
    public final WanYuSelfRenderAd ad;

    public NativeMediaViewListener(WanYuSelfRenderAd ad) {
        this.ad = ad;
    }

    @Override
    public void onVideoCompleted() {
        // The event is looked up through the ad when the video completes; if none is set at that
        // moment, the completion is dropped.
        if (ad.adInfoModel.adEvent != null) {
            ad.adInfoModel.adEvent.onAdVideoComplete();
        }
    }
}
