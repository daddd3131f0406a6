// PLACEHOLDER: temporary stand-in for the first-commit file under pending/, replaced when that file comes back.
package com.quatatec.cleanking.ui.main.activity;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import unnamed.ImageManagerPresenter;

public class ImageManagerActivity extends BaseActivity<ImageManagerPresenter> {
    public int getLayoutId() { return R.layout.activity_camera_scan; }
    public void inject(ActivityComponent activityComponent) { activityComponent.inject(this); }
    public void initView() { }
    public void netError() { }
}
