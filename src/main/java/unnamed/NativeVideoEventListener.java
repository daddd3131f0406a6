/*
 * Receives Fusion native video callbacks for a self-render ad and only writes each event name to
 * the trace log. No callback here passes anything on to the ad object.
 */
package unnamed;

import com.touchxd.fusionsdk.ads.nativ.NativeAd;
import com.quatatec.unitionadalliance.fusion.ads.FusionSelfRenderAds;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;

public class NativeVideoEventListener implements NativeAd.NativeVideoListener {
    public final FusionSelfRenderAds ad;

    public NativeVideoEventListener(FusionSelfRenderAds ad) {
        this.ad = ad;
    }

    @Override
    public void onVideoStart() {
        TraceAdLogger.log("onVideoStart");
    }

    @Override
    public void onVideoStop() {
        TraceAdLogger.log("onVideoStop");
    }

    @Override
    public void onVideoPause() {
        TraceAdLogger.log("onVideoPause");
    }

    @Override
    public void onVideoResume() {
        TraceAdLogger.log("onVideoResume");
    }

    @Override
    public void onVideoComplete() {
        TraceAdLogger.log("onVideoComplete");
    }

    @Override
    public void onVideoError(int errorCode, int duration, String message) {
        // Only the message is logged, appended right after the event name with no separator.
        // errorCode and duration are not recorded, and a null message logs as "onVideoErrornull".
        TraceAdLogger.log("onVideoError" + message);
    }

    @Override
    public void onVideoLoad() {
        TraceAdLogger.log("onVideoLoad");
    }

    @Override
    public void onVideoClicked() {
        TraceAdLogger.log("onVideoClicked");
    }

}
