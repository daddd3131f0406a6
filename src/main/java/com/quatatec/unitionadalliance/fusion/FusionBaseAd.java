/*
 * Gives the Fusion ad formats request and show steps that only write a trace line naming the
 * concrete subclass and its model. A subclass that overrides these and calls super gets the trace
 * first.
 */
package com.quatatec.unitionadalliance.fusion;

import com.quatatec.unitionadbase.abs.AbsBaseAd;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;

/**
 * The base of the ad formats of the Fusion (touchxd) SDK: logs each request and show; a format that shows its ad itself does so
 * after calling these.
 */
public abstract class FusionBaseAd extends AbsBaseAd {
    @Override
    public void requestAd() {
        // getSimpleName gives the runtime subclass, so each format's requests are told apart in
        // the trace.
        TraceAdLogger.log("fusion request " + getClass().getSimpleName(), adInfoModel);
    }

    @Override
    public void showAd() {
        TraceAdLogger.log("fusion show " + getClass().getSimpleName(), adInfoModel);
    }
}
