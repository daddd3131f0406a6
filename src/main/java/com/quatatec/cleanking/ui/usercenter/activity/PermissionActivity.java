/*
 * Uses the raw BaseActivity type, so no presenter type is fixed here. It gives only its layout and
 * injects itself, and initView and netError do nothing.
 */
package com.quatatec.cleanking.ui.usercenter.activity;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;

public class PermissionActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_permission;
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
