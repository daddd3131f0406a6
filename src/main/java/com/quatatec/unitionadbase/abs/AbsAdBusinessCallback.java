package com.quatatec.unitionadbase.abs;

import com.quatatec.unitionadbase.model.AdInfoModel;

/**
 * What the app hears about one ad it asked for: loaded (ready to be put on screen), load error, exposure,
 * click and close. Each step does nothing unless the app's callback overrides it.
 */
public abstract class AbsAdBusinessCallback {

    public void onAdLoaded(AdInfoModel adInfoModel) {
    }

    public void onAdLoadError(String errorCode, String errorMsg) {
    }

    public void onAdExposure(AdInfoModel adInfoModel) {
    }

    public void onAdClick(AdInfoModel adInfoModel) {
    }

    public void onAdClose(AdInfoModel adInfoModel) {
    }
}
