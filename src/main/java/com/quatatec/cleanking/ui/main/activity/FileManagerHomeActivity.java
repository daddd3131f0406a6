/*
 * A BaseActivity bound to FileManagerHomePresenter that supplies the activity_file_manager_home
 * layout and is injected through the ActivityComponent; initView and netError leave the layout as
 * drawn.
 */
package com.quatatec.cleanking.ui.main.activity;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import unnamed.FileManagerHomePresenter;

public class FileManagerHomeActivity extends BaseActivity<FileManagerHomePresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_manager_home;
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
