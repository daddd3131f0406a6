/*
 * Builds the white-list screen entirely in initView. It loads the launcher apps once through
 * BackgroundApps and binds each row's switch to the stored white list in FloatPermissionUtils. The
 * list is read again for every row bind and each toggle writes straight through, so the activity
 * holds no selection state.
 */
package com.quatatec.cleanking.ui.main.activity;

import android.content.pm.ResolveInfo;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;

import unnamed.BackgroundApps;
import unnamed.FloatPermissionUtils;
import unnamed.WhiteListSettingPresenter;

/**
 * The one-key speed-up's white list: the other apps on the launcher, a switch each; the speed-up leaves the
 * switched-on ones alone.
 */
public class WhiteListSettingActivity extends BaseActivity<WhiteListSettingPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_white_list_setting;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText("加速白名单");
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // Rows use item_white_list, and convert runs each time a recycled row is bound to an app.
        BaseQuickAdapter<ResolveInfo, BaseViewHolder> adapter = new BaseQuickAdapter<ResolveInfo, BaseViewHolder>(R.layout.item_white_list) {
            @Override
            protected void convert(BaseViewHolder helper, ResolveInfo app) {
                String packageName = app.activityInfo.packageName;
                ((ImageView) helper.getView(R.id.iv_icon)).setImageDrawable(app.loadIcon(getPackageManager()));
                helper.setText(R.id.tv_name, app.loadLabel(getPackageManager()));
                Switch whiteListed = helper.getView(R.id.sw_switch);
                // The listener is removed before setChecked. A recycled row still carries the
                // previous app's listener, and setting the state would otherwise write it to that
                // previous package.
                whiteListed.setOnCheckedChangeListener(null);
                whiteListed.setChecked(FloatPermissionUtils.getWhiteList().contains(packageName));
                // packageName is captured per bind, so the toggle always affects the app now shown
                // in this row.
                whiteListed.setOnCheckedChangeListener((button, on) -> FloatPermissionUtils.setWhiteListed(packageName, on));
            }
        };
        // Data is set once; toggles change storage, not this list.
        adapter.setNewData(BackgroundApps.launcherApps(this));
        recycler.setAdapter(adapter);
    }

    @Override
    public void netError() {
    }
}
