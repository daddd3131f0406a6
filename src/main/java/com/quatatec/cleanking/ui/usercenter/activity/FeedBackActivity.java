/*
 * A BaseActivity screen that supplies only its layout and injects itself through the activity
 * component. initView and netError are empty, so no input is wired and nothing is sent from here.
 */
package com.quatatec.cleanking.ui.usercenter.activity;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import unnamed.FeedBackPresenter;

public class FeedBackActivity extends BaseActivity<FeedBackPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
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
