package com.quatatec.cleanking.ui.main.activity;

import android.content.Intent;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Inject;

import unnamed.SplashADPresenter;

public class SplashADActivity extends BaseActivity<SplashADPresenter> {

    @Inject
    public NoClearSPHelper prefs;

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
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void netError() {
    }
}
