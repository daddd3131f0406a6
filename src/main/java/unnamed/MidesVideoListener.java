/*
 * Bridges Mides media playback callbacks to the ad's event object. Completion and start are
 * forwarded, while pause, load and error do nothing.
 */
package unnamed;

import com.mides.sdk.core.nativ.listener.MidesAdMediaListener;
import com.quatatec.unitionadalliance.quatatec.ads.QuataTecSelfRenderAd;
import com.quatatec.unitionadbase.base.BaseAdEvent;
import com.quatatec.unitionadbase.model.AdInfoModel;

public class MidesVideoListener implements MidesAdMediaListener {
    public final QuataTecSelfRenderAd quataTecSelfRenderAd;
    public final AdInfoModel adInfoModel;

    public MidesVideoListener(QuataTecSelfRenderAd quataTecSelfRenderAd, AdInfoModel adInfoModel) {
        this.quataTecSelfRenderAd = quataTecSelfRenderAd;
        this.adInfoModel = adInfoModel;
    }

    @Override
    public void onVideoCompleted() {
        // adEvent can be null when no event object is attached, so each forward is guarded.
        BaseAdEvent adEvent = adInfoModel.adEvent;
        if(adEvent != null){
            adEvent.onAdVideoComplete();
        }
    }

    @Override
    public void onVideoStart() {
        // Playback start is reported as a display exposure, so the exposure fires when the video
        // begins rather than when the view appears.
        BaseAdEvent adEvent = adInfoModel.adEvent;
        if(adEvent != null){
            adEvent.onAdShowExposure();
        }
    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoLoaded() {

    }

    @Override
    public void onVideoError() {

    }
}
