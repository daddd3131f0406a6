/*
 * Reads the last battery broadcast once for the temperature and spins the cooling image through a
 * fixed-length ObjectAnimator. PhoneCoolingAnimatorListener, given this activity, reacts to the
 * animation's end; onDestroy detaches it first so leaving early does not trigger it.
 */
package com.quatatec.cleanking.ui.main.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.widget.TextView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;

import unnamed.PhoneCoolingAnimatorListener;
import unnamed.PhoneCoolingPresenter;

/**
 * Phone cooling: the battery's temperature and a three-second cooling animation, at whose end
 * PhoneCoolingAnimatorListener opens the finish screen.
 */
public class PhoneCoolingActivity extends BaseActivity<PhoneCoolingPresenter> {
    public static final long COOLING_MS = 3000;

    public ObjectAnimator animator;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_cooling;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("手机降温");
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        // A null receiver returns the last sticky battery broadcast without registering anything,
        // or null if there has been none.
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // The value is in tenths of a degree Celsius, so 365 is shown as "36.5°C"; without the
        // broadcast it falls back to 0.
        int temperature = battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
        ((TextView) findViewById(R.id.tv_temperature)).setText(temperature / 10f + "°C");
        // 1080 degrees is three full turns, spread over COOLING_MS (3000 ms).
        animator = ObjectAnimator.ofFloat(findViewById(R.id.iv_cooling), "rotation", 0f, 1080f).setDuration(COOLING_MS);
        animator.addListener(new PhoneCoolingAnimatorListener(this));
        animator.start();
    }

    /** Leaving before the end stops the animation without opening the finish screen. */
    @Override
    protected void onDestroy() {
        // Listeners are removed before cancel because cancel also delivers the end callback, which
        // would otherwise open the finish screen.
        animator.removeAllListeners();
        animator.cancel();
        super.onDestroy();
    }

    @Override
    public void netError() {
    }
}
