/*
 * Reuses the shared activity_clean_tabs layout for QQ, setting its title and both tab labels in
 * initView. Both tabs go through showPage, which marks one tab selected and the other not, and
 * swaps the content frame's fragment.
 */
package com.quatatec.cleanking.ui.tool.qq.activity;

import android.widget.TextView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import com.quatatec.cleanking.ui.main.fragment.QQImgFragment;
import com.quatatec.cleanking.ui.main.fragment.QQVideoFragment;

import unnamed.QQCleanHomePresenter;

/**
 * The QQ cleaner: a page for QQ's pictures and one for its videos, switched by the tabs.
 */
public class QQCleanHomeActivity extends BaseActivity<QQCleanHomePresenter> {
    public TextView tvTabFirst;
    public TextView tvTabSecond;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean_tabs;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("QQ专清");
        tvTabFirst = findViewById(R.id.tv_tab_first);
        tvTabSecond = findViewById(R.id.tv_tab_second);
        tvTabFirst.setText("图片");
        tvTabSecond.setText("视频");
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        tvTabFirst.setOnClickListener(v -> showPage(true));
        tvTabSecond.setOnClickListener(v -> showPage(false));
        // Opens on the pictures page. Without this call, the content frame stays empty until a tab
        // is tapped.
        showPage(true);
    }

    private void showPage(boolean images) {
        tvTabFirst.setSelected(images);
        tvTabSecond.setSelected(!images);
        // A new fragment is built on every switch, so a page's state is lost when the other tab is
        // shown. Tapping the tab already shown rebuilds its page.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, images ? new QQImgFragment() : new QQVideoFragment()).commit();
    }

    @Override
    public void netError() {
    }
}
