package com.quatatec.cleanking.ui.main.activity;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;

import unnamed.MainActivityPresenter;

public class MainActivity extends BaseActivity<MainActivityPresenter> {

    /** Page id of the tab shown before the current one; this screen has no tabs yet, so none. */
    public String getLastFragmentPageId() {
        return "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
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
