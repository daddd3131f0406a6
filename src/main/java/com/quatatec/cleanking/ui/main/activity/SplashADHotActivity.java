/*
 * Runs the hot splash in one round trip: initView asks the presenter for the ad switches, and the
 * success callback either hands the HOT_KP2_0 slot to the presenter or finishes. Unlike the cold
 * splash it never opens another screen; finishing just reveals the page below.
 */
package com.quatatec.cleanking.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import com.quatatec.cleanking.ui.main.bean.SwitchInfoList;

import unnamed.AdCallback;
import unnamed.AdConfigManager;
import unnamed.PageKeys;
import unnamed.SplashHotPresenter;
import unnamed.SwitchInfoObserver;

/**
 * The hot-start splash, opened when the app comes back from the background: fetches the ad switches and shows
 * the hot-start ad over the page the user returns to; it closes when the ad closes or fails, when the slot is
 * closed or ads are off, in review, or when the switches cannot be had.
 */
public class SplashADHotActivity extends BaseActivity<SplashHotPresenter> implements AdCallback, SwitchInfoObserver.Page {

    /** Holds the splash ad; shown once an ad is in it. */
    public FrameLayout adContainer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_a_d_hot;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void initView() {
        adContainer = findViewById(R.id.splash_ad_container);
        mPresenter.loadSwitchInfoList();
    }

    public void getSwitchInfoListSuccess(SwitchInfoList switchInfoList) {
        AdConfigManager config = AdConfigManager.getInstance();
        // Review mode is not fetched here; it is read from what the cold splash saved. A null
        // list, disabled ads or review mode skip the loop and finish.
        if (switchInfoList.data != null && !config.isAdDisabled() && !config.isAuditMode()) {
            for (SwitchInfoList.DataBean bean : switchInfoList.data) {
                // Only the first open HOT_KP2_0 entry is used; showAd gets this activity once, as
                // its callback.
                if (PageKeys.HOT_KP2_0.equals(bean.getConfigKey()) && bean.isOpen()) {
                    mPresenter.showAd(bean, adContainer, this);
                    return;
                }
            }
        }
        finish();
    }

    public void getSwitchInfoListFail() {
        finish();
    }

    @Override
    public void onAdShown() {
        adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void netError() {
    }
}
