/*
 * Records the video-complete event so that the SDK's one-argument close is passed on to
 * onAdClose(adInfoModel, isFinish), which subclasses override instead.
 */
package com.quatatec.cleanking.midas;

import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;
import com.quatatec.unitionadbase.model.AdInfoModel;

/**
 * The events of a reward video; isFinish tells whether it was watched to the end when it closed.
 */
public class VideoAbsAdCallBack extends AbsAdBusinessCallback {
    private boolean videoComplete;

    @Override
    public void onAdVideoComplete(AdInfoModel adInfoModel) {
        videoComplete = true;
    }

    @Override
    public void onAdClose(AdInfoModel adInfoModel) {
        // isFinish is false when the close comes before any video-complete event.
        onAdClose(adInfoModel, videoComplete);
    }

    public void onAdClose(AdInfoModel adInfoModel, boolean isFinish) {
    }
}
