/*
 * Turns each ad event into a trace log line, plus a call on the business callback when one is set.
 * An ad can set only the model with setAdInfoModel, and then its events are only logged, or set
 * both with setExtraInfo when it is shown.
 */
package com.quatatec.unitionadbase.base;

import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;
import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;

/**
 * The events of one shown ad: each is logged and handed on to the business callback set with setExtraInfo
 * (none before the ad is shown, and then the event is only logged).
 */
public class BaseAdEvent {
    public AdInfoModel adInfoModel;
    public AbsAdBusinessCallback adBusinessCallback;

    public void setAdInfoModel(AdInfoModel adInfoModel) {
        this.adInfoModel = adInfoModel;
    }

    public void setExtraInfo(AdInfoModel adInfoModel, AbsAdBusinessCallback adBusinessCallback) {
        this.adInfoModel = adInfoModel;
        this.adBusinessCallback = adBusinessCallback;
    }

    public void onAdShowExposure() {
        TraceAdLogger.log("exposure", adInfoModel);
        // A null callback is allowed: the event is still logged and then dropped.
        if (adBusinessCallback != null) {
            adBusinessCallback.onAdExposure(adInfoModel);
        }
    }

    public void onAdClick() {
        TraceAdLogger.log("click", adInfoModel);
        if (adBusinessCallback != null) {
            adBusinessCallback.onAdClick(adInfoModel);
        }
    }

    public void onAdClose() {
        TraceAdLogger.log("close", adInfoModel);
        if (adBusinessCallback != null) {
            adBusinessCallback.onAdClose(adInfoModel);
        }
    }

    public void onAdVideoComplete() {
        TraceAdLogger.log("video complete", adInfoModel);
        if (adBusinessCallback != null) {
            adBusinessCallback.onAdVideoComplete(adInfoModel);
        }
    }
}
