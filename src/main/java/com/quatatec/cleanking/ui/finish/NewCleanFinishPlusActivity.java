package com.quatatec.cleanking.ui.finish;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import unnamed.CleanFinishPlusPresenter;

public class NewCleanFinishPlusActivity extends BaseActivity<CleanFinishPlusPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_clean_finish_plus;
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
