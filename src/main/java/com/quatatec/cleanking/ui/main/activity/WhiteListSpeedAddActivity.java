/*
 * Gives this presenter-backed screen its layout and injects its dependencies. Both initView and
 * netError are empty, so nothing is loaded or handled beyond what the layout declares.
 */
package com.quatatec.cleanking.ui.main.activity;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import unnamed.WhiteListSpeedAddPresenter;

public class WhiteListSpeedAddActivity extends BaseActivity<WhiteListSpeedAddPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_white_list_speed_add;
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
