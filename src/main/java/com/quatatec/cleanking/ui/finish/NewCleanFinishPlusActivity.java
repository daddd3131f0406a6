/*
 * Every way in ends in start(Context, Intent, ...), which puts the type and just_done extras on an
 * intent aimed at this screen, and initView reads them back to choose the title and result text.
 * The screen listens on the event bus from initView until onDestroy.
 */
package com.quatatec.cleanking.ui.finish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import com.quatatec.cleanking.ui.tool.notify.event.FinishCleanFinishActivityEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BatteryTimeEstimator;
import unnamed.CleanFinishPlusPresenter;
import unnamed.EventBusManager;
import unnamed.FloatPermissionUtils;
import unnamed.ToolNames;

/**
 * The finish page of a function: its name and the result it saved, or, when it ran a short while ago and did
 * not run now, that nothing new was done. A newer finish page closes it (FinishCleanFinishActivityEvent).
 */
public class NewCleanFinishPlusActivity extends BaseActivity<CleanFinishPlusPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_clean_finish_plus;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void initView() {
        // Missing extras read as type 0 and just_done true, so a bare intent shows result(0), the
        // plain done text.
        int type = getIntent().getIntExtra("type", 0);
        String name = ToolNames.Companion.getToolName(this, type);
        ((TextView) findViewById(R.id.tv_title)).setText(name);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_result)).setText(getIntent().getBooleanExtra("just_done", true)
                ? result(type) : getString(R.string.finish_ran_lately, name));
        // Registered here and unregistered in onDestroy, so the page closes whenever a
        // FinishCleanFinishActivityEvent is posted while it exists.
        EventBusManager.getInstance().register(this);
    }

    /** What the function of this type saved when it ended. */
    private String result(int type) {
        // Each case formats its string with a figure held by another class, read at the moment the
        // page opens; types without a case, such as 107, get finish_done.
        switch (type) {
            case 1:
                return getString(R.string.finish_cleaned, FloatPermissionUtils.getCleanedSize());
            case 2:
                return getString(R.string.finish_speed_up, BatteryTimeEstimator.getInstance().getCleanedMemoryPercent());
            case 6:
                return getString(R.string.finish_cooled, FloatPermissionUtils.getCoolingTip());
            case 110:
                return getString(R.string.finish_apk_num, FloatPermissionUtils.getApkNum());
            default:
                return getString(R.string.finish_done);
        }
    }

    /**
     * MAIN delivery lets finish() run on the UI thread, whatever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishCleanFinishActivityEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBusManager.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void netError() {
    }

    /** The finish page of a function (see {@link #start}) that ran now or ran a short while ago. */
    public static void launch(Activity activity, int type, boolean justDone) {
        // launch, startActivity and the three-argument start all pass a fresh intent without
        // flags. A caller whose context is not an Activity needs start(Context, Intent, ...) with
        // FLAG_ACTIVITY_NEW_TASK set on its intent.
        start(activity, new Intent(), type, justDone);
    }

    public static void startActivity(Context context, int type, boolean justDone) {
        start(context, new Intent(), type, justDone);
    }

    /**
     * Opens the finish page of a function (type: 2 speed up, 107 full virus scan, ...) with the caller's intent
     * and its flags; justDone is false when the function did not run now because it ran a short while ago.
     */
    public static void start(Context context, Intent intent, int type, boolean justDone) {
        // setClass replaces any component the caller set, while the caller's flags and other
        // extras stay; type and just_done overwrite extras of the same names.
        intent.setClass(context, NewCleanFinishPlusActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("just_done", justDone);
        context.startActivity(intent);
    }

    /** The same, from a screen, with no flags. */
    public static void start(Context context, int type, boolean justDone) {
        start(context, new Intent(), type, justDone);
    }
}
