/*
 * Displays the activity_q_q_clean_file layout via BaseActivity after injecting its presenter. No
 * views are wired in initView, and netError does nothing.
 */
package com.quatatec.cleanking.ui.tool.qq.activity;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import unnamed.QQCleanFilePresenter;

public class QQCleanFileActivity extends BaseActivity<QQCleanFilePresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_q_q_clean_file;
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
