/*
 * onCreate sets the title and both close buttons, initialises the engine, and starts an app scan
 * configured with the saved ignore list, with this activity as listener. scanTotal stores the
 * count. scanFinish records the scan time, then either opens the finish page or fills the header
 * and ScanAppView. ScanAppView reports back through onAllHandled, and onDestroy releases the
 * engine held for this activity.
 */
package com.quatatec.cleanking.ui.viruskilloverall;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quatatec.antiy.AnTiyManager;
import com.quatatec.antiy.bean.AnTiyConfig;
import com.quatatec.antiy.bean.ScanAppInfo;
import com.quatatec.antiy.constant.AntiyConstants;
import com.quatatec.antiy.listener.AntiyScanAppListener;
import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.finish.NewCleanFinishPlusActivity;
import com.quatatec.cleanking.ui.view.ScanAppView;

import java.util.ArrayList;

import unnamed.FloatPermissionUtils;

/**
 * The full virus scan: scans the installed apps with both engines; with nothing found it opens the finish
 * page, else it lists the risky apps to uninstall or ignore, and closes once each is handled.
 */
public class VirusKillOverallActivity extends AppCompatActivity implements AntiyScanAppListener, ScanAppView.ScanViewCallback {
    /**
     * Stays 0 unless scanTotal arrives before scanFinish, and it is used only in the result line.
     */
    private int total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virus_kill_overall);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.tool_kill_virus_overall);
        ((TextView) findViewById(R.id.tv_virus_result_title)).setText("正在查杀…");
        findViewById(R.id.toolBar).setOnClickListener(v -> finish());
        findViewById(R.id.tv_pass).setOnClickListener(v -> finish());
        // The engine is initialised with the application context before startScan, on the same
        // manager instance.
        AnTiyManager.Companion.get().initAVL(getApplicationContext(), true);
        AnTiyConfig config = new AnTiyConfig();
        config.setType(AntiyConstants.TYPE_SCAN_APP);
        // Apps ignored earlier through ScanAppView's onIgnore are passed in here, so the scan
        // skips them.
        config.setIgnoreList(FloatPermissionUtils.getIgnoreList());
        // Makes this activity the receiver of scanTotal and scanFinish for this scan.
        config.setScanAppListener(this);
        AnTiyManager.Companion.get().startScan(this, config);
    }

    @Override
    public void scanTotal(int count) {
        total = count;
    }

    @Override
    public void scanFinish(ArrayList<ScanAppInfo> list) {
        // The scan time is saved whether or not any risk is found.
        FloatPermissionUtils.saveVirusKillTime();
        if (list.isEmpty()) {
            // 107 is the same id that HomeToolTableView uses to start this scan. The activity then
            // closes so that back does not return to an empty result.
            NewCleanFinishPlusActivity.launch(this, 107, true);
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_virus_result_title)).setText("发现" + list.size() + "项风险软件");
        ((TextView) findViewById(R.id.tv_virus_result_content)).setText("本次共扫描" + total + "款软件");
        ((ScanAppView) findViewById(R.id.scanView)).init(list, false, this, 1);
    }

    @Override
    public void onAllHandled() {
        // Called by ScanAppView once no row has status 0, including after the last uninstall or
        // ignore.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the startScan call in onCreate, since both take this activity.
        AnTiyManager.Companion.get().destroy(this);
    }
}
