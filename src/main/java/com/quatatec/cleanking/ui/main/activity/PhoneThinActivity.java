/*
 * Shows total and used space of the external storage once, then starts the presenter's scan of the
 * same root. PhoneThinPresenter owns the category names (CATEGORIES) and their running byte totals
 * (sizes); the activity only renders them. Each showScanFile or scanFinish call from the scan
 * re-renders every category from mPresenter.sizes, so the numbers grow as the scan proceeds.
 */
package com.quatatec.cleanking.ui.main.activity;

import android.os.Environment;
import android.os.StatFs;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import com.quatatec.cleanking.ui.main.presenter.PhoneThinPresenter;

import unnamed.SizeFormatter;

/**
 * Phone slimming: the storage's use, and what its files take by kind, added up while the scan walks it.
 */
public class PhoneThinActivity extends BaseActivity<PhoneThinPresenter> {
    public TextView tvScanPath;
    /**
     * One view per category, so index i here always matches CATEGORIES[i] and sizes[i] in the
     * presenter.
     */
    public final TextView[] categoryViews = new TextView[PhoneThinPresenter.CATEGORIES.length];

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_thin;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("手机瘦身");
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        tvScanPath = findViewById(R.id.tv_scan_path);
        LinearLayout categories = findViewById(R.id.ll_categories);
        for (int i = 0; i < categoryViews.length; i++) {
            categoryViews[i] = new TextView(this);
            // Padding is in pixels, not dp.
            categoryViews[i].setPadding(0, 12, 0, 12);
            categories.addView(categoryViews[i]);
        }
        // The same root feeds both StatFs and the scan, so the used figure and the scanned totals
        // describe one volume.
        String root = Environment.getExternalStorageDirectory().getPath();
        // Used is total minus available, e.g. a 64 GB volume with 20 GB available shows 44 GB used
        // of 64 GB.
        StatFs stat = new StatFs(root);
        ((TextView) findViewById(R.id.tv_total)).setText("已用 " + SizeFormatter.format(stat.getTotalBytes() - stat.getAvailableBytes())
                + " / 共 " + SizeFormatter.format(stat.getTotalBytes()));
        // Draws the categories once before the scan so they show their starting totals instead of
        // blank rows.
        showSizes();
        mPresenter.startScan(root);
    }

    public void showScanFile(String path) {
        // Shows the path reported by the scan and redraws every category total.
        tvScanPath.setText(path);
        showSizes();
    }

    public void scanFinish() {
        // The path line is replaced by a done label; the totals get one last redraw.
        tvScanPath.setText("扫描完成");
        showSizes();
    }

    private void showSizes() {
        for (int i = 0; i < categoryViews.length; i++) {
            categoryViews[i].setText(PhoneThinPresenter.CATEGORIES[i] + "  " + SizeFormatter.format(mPresenter.sizes[i]));
        }
    }

    @Override
    public void netError() {
    }
}
