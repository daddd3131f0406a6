package com.quatatec.cleanking.ui.main.activity;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import unnamed.SplashHotPresenter;

public class SplashADHotActivity extends BaseActivity<SplashHotPresenter> {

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
    }

    @Override
    public void netError() {
    }
}
