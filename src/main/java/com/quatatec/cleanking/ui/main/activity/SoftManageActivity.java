/*
 * Lists the user's apps from the presenter and keeps the checked ones as package names in a set
 * shared with AppListAdapter. refresh redraws the list and derives the check-all box and the
 * uninstall button from the two collections. Each onResume reloads the apps and drops checks for
 * packages that are gone, so after returning from the uninstall screens only still-installed
 * packages remain checked.
 */
package com.quatatec.cleanking.ui.main.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import com.quatatec.cleanking.ui.main.adapter.AppListAdapter;
import com.quatatec.cleanking.ui.main.presenter.SoftManagePresenter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The software manager: the apps the user installed, with checks and a check for all; the button asks the
 * system to uninstall each checked one, and the list is read again on coming back.
 */
public class SoftManageActivity extends BaseActivity<SoftManagePresenter> {
    public RecyclerView mRecyclerView;
    public ImageButton mCheckBoxAll;
    public Button mBtnDel;
    public final List<PackageInfo> apps = new ArrayList<>();
    /**
     * Package names rather than positions, so checks survive the list being reloaded; the linked
     * set keeps check order and cannot hold a name twice.
     */
    public final Set<String> checked = new LinkedHashSet<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_soft_manage;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("应用管理");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter works on the same list and set and calls refresh after it changes a check.
        mRecyclerView.setAdapter(new AppListAdapter(apps, checked, this::refresh));
        mCheckBoxAll.setOnClickListener(v -> {
            // Example: with five apps and three checked, all is true and all five get checked;
            // with all five checked, it is false and every check is cleared.
            boolean all = checked.size() < apps.size();
            checked.clear();
            for (PackageInfo app : all ? apps : new ArrayList<PackageInfo>()) {
                checked.add(app.packageName);
            }
            refresh();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        apps.clear();
        apps.addAll(mPresenter.getUserApps());
        List<String> installed = new ArrayList<>();
        for (PackageInfo app : apps) {
            installed.add(app.packageName);
        }
        // Keeps only checks whose package is still in the fresh list, e.g. one just uninstalled
        // loses its check.
        checked.retainAll(installed);
        refresh();
    }

    private void refresh() {
        mRecyclerView.getAdapter().notifyDataSetChanged();
        // An empty list never shows the check-all box as selected, even though zero checks equal
        // zero apps.
        mCheckBoxAll.setSelected(!apps.isEmpty() && checked.size() == apps.size());
        mBtnDel.setEnabled(!checked.isEmpty());
        mBtnDel.setText("卸载(" + checked.size() + ")");
    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.btn_del) {
            for (String packageName : checked) {
                // One system uninstall request is started per checked package, in the order they
                // were checked.
                startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)));
            }
        } else if (view.getId() == R.id.img_back) {
            finish();
        }
    }

    @Override
    public void netError() {
    }
}
