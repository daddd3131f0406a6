/*
 * A BaseActivity screen that supplies only its layout and injects itself through the activity
 * component. initView and netError are empty, so the screen shows its layout as inflated, with no
 * listeners or data.
 */
package com.quatatec.cleanking.ui.toolbox;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import unnamed.PayEnvironmentPresenter;

public class PayEnvironmentActivity extends BaseActivity<PayEnvironmentPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_environment;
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
