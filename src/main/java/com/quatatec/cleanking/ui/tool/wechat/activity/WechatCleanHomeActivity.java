/*
 * Titles the WeChat cleaner screen. The companion view binding routes clicks from the back button
 * and the two entries to onClickView, which either closes the screen or opens the picture screen.
 */
package com.quatatec.cleanking.ui.tool.wechat.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import com.quatatec.cleanking.ui.main.activity.WXCleanImgActivity;

import unnamed.WechatCleanHomePresenter;

/**
 * The WeChat cleaner: opens WeChat's pictures or its videos.
 */
public class WechatCleanHomeActivity extends BaseActivity<WechatCleanHomePresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_wechat_clean_home;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("微信专清");
    }

    public void onClickView(View view) {
        // The back view closes the screen. Every other bound view opens WXCleanImgActivity.
        if (view.getId() == R.id.img_back) {
            finish();
        } else {
            // EXTRA_VIDEO is true only for ll_wx_video, so the pictures entry, and any other view
            // routed here, opens with it false.
            startActivity(new Intent(this, WXCleanImgActivity.class)
                    .putExtra(WXCleanImgActivity.EXTRA_VIDEO, view.getId() == R.id.ll_wx_video));
        }
    }

    @Override
    public void netError() {
    }
}
