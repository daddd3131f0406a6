/*
 * Runs the cold splash as a chain of presenter callbacks. initView fires the startup requests. The
 * review-switch answer either ends the splash or asks for the ad switches. The ad-switch answer
 * either hands the cold-start slot to the presenter or ends the splash. Every dead end goes
 * through jumpActivity, whose isFinishing guard turns every call after the first into a no-op, so
 * more than one callback may reach it.
 */
package com.quatatec.cleanking.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import com.quatatec.cleanking.ui.main.bean.AuditSwitch;
import com.quatatec.cleanking.ui.main.bean.SwitchInfoList;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Inject;

import unnamed.AdCallback;
import unnamed.AdConfigManager;
import unnamed.PageKeys;
import unnamed.SplashADPresenter;
import unnamed.SwitchInfoObserver;

/**
 * The cold-start splash: starts the anti-fraud SDK, fetches the app config and the review switch; out of
 * review it fetches the ad switches and shows the cold-start ad (with its fallback), then opens the main
 * screen. Any request that fails, review mode, or a closed ad slot opens the main screen at once.
 */
public class SplashADActivity extends BaseActivity<SplashADPresenter> implements AdCallback, SwitchInfoObserver.Page {

    @Inject
    public NoClearSPHelper prefs;

    /** Holds the splash ad; shown once an ad is in it. */
    public FrameLayout adContainer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_ad;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void initView() {
        // The container must be found before the presenter calls start, because showAdLimit
        // receives it and onAdShown makes it visible.
        adContainer = findViewById(R.id.splash_ad_container);
        mPresenter.checkAndStartThread();
        mPresenter.loadConfigList();
        mPresenter.queryAuditSwitch();
        mPresenter.postDelayedTask();
    }

    /**
     * Only the exact string "0" means review; null or any other value counts as out of review. The
     * mode is saved before branching so later pages can read it through isAuditMode, as the hot
     * splash does.
     */
    public void getAuditSwitch(AuditSwitch auditSwitch) {
        boolean inReview = "0".equals(auditSwitch.data);
        AdConfigManager.getInstance().saveAuditMode(inReview);
        if (inReview) {
            jumpActivity();
        } else {
            mPresenter.loadSwitchInfoList();
        }
    }

    public void getAuditSwitchFail() {
        jumpActivity();
    }

    /**
     * Takes the first open entry keyed COLD_KP2_0 and returns, leaving navigation to the
     * presenter's ad flow with this activity as both callback and page. A null list, disabled ads
     * or no open entry all fall through to jumpActivity.
     */
    public void getSwitchInfoListSuccess(SwitchInfoList switchInfoList) {
        if (switchInfoList.data != null && !AdConfigManager.getInstance().isAdDisabled()) {
            for (SwitchInfoList.DataBean bean : switchInfoList.data) {
                if (PageKeys.COLD_KP2_0.equals(bean.getConfigKey()) && bean.isOpen()) {
                    mPresenter.showAdLimit(bean, adContainer, this, this);
                    return;
                }
            }
        }
        jumpActivity();
    }

    public void getSwitchInfoListFail() {
        jumpActivity();
    }

    @Override
    public void onAdShown() {
        adContainer.setVisibility(View.VISIBLE);
    }

    /** Opens the main screen and closes the splash, once. */
    public void jumpActivity() {
        // After finish() this is true, so a later callback, for example a failure arriving after
        // the jump, cannot start MainActivity a second time.
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void netError() {
    }
}
