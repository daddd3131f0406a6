/*
 * A BaseActivity bound to NetWorkPresenter that supplies the activity_net_work layout and is
 * injected by the ActivityComponent; initView and netError leave the layout as drawn.
 */
package com.quatatec.cleanking.ui.main.activity;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import unnamed.NetWorkPresenter;

public class NetWorkActivity extends BaseActivity<NetWorkPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_net_work;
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
