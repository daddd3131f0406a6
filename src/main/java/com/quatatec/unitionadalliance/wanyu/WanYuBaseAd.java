package com.quatatec.unitionadalliance.wanyu;

import com.quatatec.unitionadbase.abs.AbsBaseAd;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;

/**
 * The base of the ad formats of the WanYu SDK: logs each request and show; a format that shows its ad itself does so
 * after calling these.
 */
public abstract class WanYuBaseAd extends AbsBaseAd {
    @Override
    public void requestAd() {
        TraceAdLogger.log("wanyu request " + getClass().getSimpleName(), adInfoModel);
    }

    @Override
    public void showAd() {
        TraceAdLogger.log("wanyu show " + getClass().getSimpleName(), adInfoModel);
    }
}
