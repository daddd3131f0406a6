/*
 * Traces a template ad view's window attach and detach through TraceAdLogger. Each line is tagged
 * with the ad info model held by the given callback.
 */
package unnamed;

import com.quatatec.unitionadalliance.wanyu.ads.WanYuNativeTemplateAd;
import com.quatatec.unitionadbase.widget.AllianceTemporaryView;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;

/**
 * Logs a WanYu template ad's view coming on and going off a window.
 */
public class AllianceWindowListener implements AllianceTemporaryView.OnWindowListener {
    public final WanYuNativeTemplateAd.AdCallback callback;

    public AllianceWindowListener(WanYuNativeTemplateAd.AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAttachedToWindow() {
        // The model is read when the event happens, not at construction, so the callback's current
        // ad info is logged.
        TraceAdLogger.log("wanyu template view attached", callback.adInfoModel);
    }

    @Override
    public void onDetachedFromWindow() {
        TraceAdLogger.log("wanyu template view detached", callback.adInfoModel);
    }
}
