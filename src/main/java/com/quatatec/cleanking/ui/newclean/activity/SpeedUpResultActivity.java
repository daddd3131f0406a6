/*
 * Shows activity_speed_up_result with a SpeedUpResultPresenter supplied through the
 * ActivityComponent. initView and netError do nothing, so the screen is only the inflated layout
 * plus the injected presenter.
 */
package com.quatatec.cleanking.ui.newclean.activity;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import unnamed.SpeedUpResultPresenter;

public class SpeedUpResultActivity extends BaseActivity<SpeedUpResultPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_speed_up_result;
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
