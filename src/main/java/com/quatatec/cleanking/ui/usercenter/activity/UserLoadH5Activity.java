/*
 * initView binds the back button and the title from the intent extras, then calls load, which
 * checks connectivity every time it runs. load and netError toggle the same two views, so after
 * either call exactly one of webFragment and mLayoutNetError is visible. The browser fragment is
 * created on the first online load only and is kept after that.
 */
package com.quatatec.cleanking.ui.usercenter.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import com.quatatec.cleanking.ui.main.activity.QuestionReportActivity;
import com.quatatec.cleanking.ui.main.fragment.BaseBrowserFragment;

import unnamed.LoadH5Presenter;

/**
 * The in-app web page: a title bar (extra activity_title; NoTitle hides it) over a BaseBrowserFragment that
 * loads the extra webview_url. With no network it shows the network-error panel instead, whose tap retries;
 * the help icon opens the feedback screen.
 */
public class UserLoadH5Activity extends BaseActivity<LoadH5Presenter> {

    /**
     * These views are read by initView, load and netError but are never looked up in this class,
     * so they must be assigned before initView runs.
     */
    public ImageView back;
    public TextView tvTitle;
    public RelativeLayout mTitleBar;
    public ImageView mImgHelp;
    public LinearLayout mLayoutNetError;
    public FrameLayout webFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_load_h5;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void initView() {
        // Falling back to an empty Bundle means a missing title gives null text, and NoTitle
        // defaults to false, which leaves the title bar shown.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        back.setOnClickListener(v -> finish());
        tvTitle.setText(extras.getString("activity_title"));
        if (extras.getBoolean("NoTitle")) {
            mTitleBar.setVisibility(View.GONE);
        }
        load();
    }

    private void load() {
        // getActiveNetworkInfo returns null when there is no active network, so both null and
        // not-connected lead to the error panel.
        NetworkInfo network = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            netError();
            return;
        }
        mLayoutNetError.setVisibility(View.GONE);
        webFragment.setVisibility(View.VISIBLE);
        // This guard makes a retry after a successful load reuse the existing fragment instead of
        // stacking a second one in the container.
        if (getSupportFragmentManager().findFragmentById(R.id.webFragment) == null) {
            BaseBrowserFragment fragment = new BaseBrowserFragment();
            fragment.setArguments(getIntent().getExtras());
            // commitNow adds the fragment synchronously, so a later load call already finds it
            // through the guard above.
            getSupportFragmentManager().beginTransaction().add(R.id.webFragment, fragment).commitNow();
        }
    }

    public void onImgHelpClicked() {
        startActivity(new Intent(this, QuestionReportActivity.class));
    }

    /**
     * Runs the same connectivity check again. If the device is still offline, the error panel
     * stays up.
     */
    public void onTvRefreshClicked() {
        load();
    }

    @Override
    public void netError() {
        // This is the reverse of the visibility pair that load sets, so the panel and the page
        // never show together.
        webFragment.setVisibility(View.GONE);
        mLayoutNetError.setVisibility(View.VISIBLE);
    }
}
