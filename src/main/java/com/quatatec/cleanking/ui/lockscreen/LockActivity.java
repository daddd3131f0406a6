/*
 * Relies on BaseLockActivity's onCreate to let the window show over the lock screen before any
 * content is set. The ad id and the position code both come from AdConfigManager for the same page
 * and position pair. The ad goes through requestAndShowAdLimit, so no cache check is made.
 */
package com.quatatec.cleanking.ui.lockscreen;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.midas.MidasRequesCenter;
import com.quatatec.cleanking.ui.lockscreen.midas.BaseLockActivity;
import com.quatatec.unitionadaction.lock.utils.DateUtils;
import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.AdConfigManager;

/**
 * The plain lock-screen page: the clock and date over the ad of the lock-screen slot; the unlock bar
 * closes it.
 */
public class LockActivity extends BaseLockActivity {
    static final String PAGE = "page_lock_screen", POSITION = "advert_lock_screen";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock);
        // One timestamp feeds both the clock and the date, so they cannot disagree across a minute
        // or midnight.
        long now = System.currentTimeMillis();
        ((TextView) findViewById(R.id.lock_time_tv)).setText(DateUtils.getHourString(this, now));
        ((TextView) findViewById(R.id.lock_date_tv)).setText(new SimpleDateFormat("MM月dd日 EEEE", Locale.getDefault()).format(new Date(now)));
        findViewById(R.id.lock_unlock_tv).setOnClickListener(v -> finish());
        AbsAdBusinessCallback callback = new AbsAdBusinessCallback();
        // The base callback is used as it is, with only its container field set.
        callback.container = findViewById(R.id.lock_ad_container);
        MidasRequesCenter.requestAndShowAdLimit(this, AdConfigManager.getInstance().getAdId(PAGE, POSITION),
                AdConfigManager.getInstance().getPositionCode(PAGE, POSITION), callback);
    }
}
