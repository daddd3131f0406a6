/*
 * Displays the activity_wechat_clean_file layout via BaseActivity after presenter injection. No
 * view is wired in initView, and netError is left empty, so the screen is its layout alone.
 */
package com.quatatec.cleanking.ui.tool.wechat.activity;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import unnamed.WechatCleanFilePresenter;

public class WechatCleanFileActivity extends BaseActivity<WechatCleanFilePresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_wechat_clean_file;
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
