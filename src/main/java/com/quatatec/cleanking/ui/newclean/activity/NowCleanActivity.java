package com.quatatec.cleanking.ui.newclean.activity;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import com.quatatec.cleanking.base.BasePresenter;

/**
 * The junk clean screen (scan result and cleaning), opened by the ongoing notification's clean button.
 */
public class NowCleanActivity extends BaseActivity<BasePresenter<?, ?>> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_now_clean;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
    }

    @Override
    public void initView() {
    }

    @Override
    public void netError() {
    }
}
