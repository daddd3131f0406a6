package com.quatatec.cleanking.ui.tool.qq.activity;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import unnamed.QQCleanHomePresenter;

public class QQCleanHomeActivity extends BaseActivity<QQCleanHomePresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_q_q_clean_home;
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
