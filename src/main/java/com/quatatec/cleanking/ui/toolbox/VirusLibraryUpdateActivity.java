package com.quatatec.cleanking.ui.toolbox;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import unnamed.VirusLibraryUpdatePresenter;

public class VirusLibraryUpdateActivity extends BaseActivity<VirusLibraryUpdatePresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_virus_library_update;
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
