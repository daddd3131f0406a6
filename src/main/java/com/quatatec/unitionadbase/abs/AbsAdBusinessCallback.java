/*
 * A base with empty handlers for every ad event, so a caller overrides only the events it needs.
 * The container field is public and is set by the caller.
 */
package com.quatatec.unitionadbase.abs;

import android.view.ViewGroup;

import com.quatatec.unitionadbase.model.AdInfoModel;

/**
 * The events of one ad request. When a container is set, a loaded ad is shown in it.
 */
public class AbsAdBusinessCallback {
    public ViewGroup container;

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

    public void onAdVideoComplete(AdInfoModel adInfoModel) {
    }
}
