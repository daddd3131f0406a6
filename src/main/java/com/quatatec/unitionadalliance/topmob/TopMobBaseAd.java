package com.quatatec.unitionadalliance.topmob;

import com.quatatec.unitionadbase.abs.AbsBaseAd;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;

/**
 * The base of the ad formats of the Meishu (topmob) SDK: logs each request and show; a format that shows its ad itself does so
 * after calling these.
 */
public abstract class TopMobBaseAd extends AbsBaseAd {
    @Override
    public void requestAd() {
        TraceAdLogger.log("topmob request " + getClass().getSimpleName(), adInfoModel);
    }

    @Override
    public void showAd() {
        TraceAdLogger.log("topmob show " + getClass().getSimpleName(), adInfoModel);
    }
}
