/*
 * Builds the screen once in initView: the title is looked up from ToolNames with id 108, the list
 * is filled from the presenter, and the empty-state text is switched against that same list.
 * Nothing reloads the list afterwards.
 */
package com.quatatec.cleanking.ui.toolbox;

import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import com.quatatec.cleanking.ui.main.adapter.AppListAdapter;

import java.util.List;

import unnamed.CameraScanPresenter;
import unnamed.ToolNames;

/**
 * Camera detection: the installed apps that can use the camera, or a line saying there are none.
 */
public class CameraScanActivity extends BaseActivity<CameraScanPresenter> {
    /**
     * Set once in initView and shared by the adapter and the empty-state check, so both always
     * work from the same list.
     */
    public List<PackageInfo> apps;

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_scan;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(ToolNames.Companion.getToolName(this, 108));
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        apps = mPresenter.getCameraApps();
        RecyclerView list = findViewById(R.id.recycler);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new AppListAdapter(apps, null, null));
        // With zero apps tv_result becomes VISIBLE. With one or more apps it is GONE and takes no
        // space below the list.
        findViewById(R.id.tv_result).setVisibility(apps.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void netError() {
    }
}
