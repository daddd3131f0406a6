/*
 * Passes the SDK's exposure, click and close callbacks one to one to onAdShowExposure, onAdClick
 * and onAdClose of the model's adEvent, and skips each one while adEvent is null.
 */
package unnamed;

import com.analytics.sdk.client.NativeAdListener;
import com.quatatec.unitionadalliance.wanyu.ads.WanYuSelfRenderAd;
import com.quatatec.unitionadbase.model.AdInfoModel;

/**
 * The events of a bound WanYu self-render ad, handed to the ad's events (none before it is shown).
 */
public class NativeAdBindListener implements NativeAdListener {
    public final WanYuSelfRenderAd ad;
    public final AdInfoModel adInfoModel;

    public NativeAdBindListener(WanYuSelfRenderAd ad, AdInfoModel adInfoModel) {
        this.ad = ad;
        this.adInfoModel = adInfoModel;
    }

    @Override
    public void onADExposed() {
        // adEvent is read on every callback, so an event set after binding still receives later
        // calls.
        if (adInfoModel.adEvent != null) {
            adInfoModel.adEvent.onAdShowExposure();
        }
    }

    @Override
    public void onADClicked() {
        if (adInfoModel.adEvent != null) {
            adInfoModel.adEvent.onAdClick();
        }
    }

    @Override
    public void onADClosed() {
        if (adInfoModel.adEvent != null) {
            adInfoModel.adEvent.onAdClose();
        }
    }
}
