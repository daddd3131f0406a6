/*
 * Sets the title and the back button, then starts the engine's virus-library update as soon as the
 * view is set up, with no user action. The update's outcome reaches tv_update_state through an
 * anonymous listener that closes over that TextView. The screen keeps no state of its own between
 * the callbacks.
 */
package com.quatatec.cleanking.ui.toolbox;

import android.widget.TextView;

import com.quatatec.antiy.AnTiyManager;
import com.quatatec.antiy.constant.AntiyConstants;
import com.quatatec.antiy.listener.VirusUpdateListener;
import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import unnamed.VirusLibraryUpdatePresenter;

public class VirusLibraryUpdateActivity extends BaseActivity<VirusLibraryUpdatePresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_virus_library_update;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /** Updates the virus library and tells how it went. */
    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title_name)).setText(R.string.title_virus_library_update);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        TextView state = findViewById(R.id.tv_update_state);
        // The manager is initialised with the application context before updateVirus is called on
        // that same manager instance, and this order is kept on every entry to the screen.
        AnTiyManager.Companion.get().initAVL(getApplicationContext(), true);
        AnTiyManager.Companion.get().updateVirus(new VirusUpdateListener() {
            @Override
            public void updateFinish(int result) {
                // Only the HAS_UPDATE result shows the updated text. Every other finish code falls
                // to the already-latest text.
                state.setText(result == AntiyConstants.HAS_UPDATE ? "病毒库已更新" : "病毒库已是最新版本");
            }

            @Override
            public void updateError(int code) {
                // Every error code gives the same failure text, and the code value itself is not
                // shown.
                state.setText("病毒库更新失败");
            }
        });
    }

    @Override
    public void netError() {
    }
}
