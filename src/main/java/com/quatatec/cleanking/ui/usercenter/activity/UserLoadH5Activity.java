package com.quatatec.cleanking.ui.usercenter.activity;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import unnamed.LoadH5Presenter;

public class UserLoadH5Activity extends BaseActivity<LoadH5Presenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_load_h5;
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
