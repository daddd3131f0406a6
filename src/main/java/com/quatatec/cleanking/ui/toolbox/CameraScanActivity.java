package com.quatatec.cleanking.ui.toolbox;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import unnamed.CameraScanPresenter;

public class CameraScanActivity extends BaseActivity<CameraScanPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_scan;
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
