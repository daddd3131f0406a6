/*
 * Ties the ad callback to a FrameLayout: it only toggles the container's visibility and empties
 * it. The container field it sets is inherited, the same field LockActivity fills on a plain
 * callback.
 */
package com.quatatec.cleanking.midas.abs;

import android.view.View;
import android.widget.FrameLayout;

import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;
import com.quatatec.unitionadbase.model.AdInfoModel;

/**
 * An ad shown in a container: the container shows while the ad does, and empties when it closes or none loads.
 */
public class SimpleViewCallBack extends AbsAdBusinessCallback {

    public SimpleViewCallBack(FrameLayout container) {
        this.container = container;
    }

    @Override
    public void onAdLoaded(AdInfoModel adInfoModel) {
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdLoadError(String errorCode, String errorMsg) {
        container.setVisibility(View.GONE);
    }

    @Override
    public void onAdClose(AdInfoModel adInfoModel) {
        // Views are removed before hiding, so a later load into the same container starts empty.
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }
}
