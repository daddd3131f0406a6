/*
 * Shows a full-screen news-feed page over the lock screen and limits how often it may open.
 * Callers go through the static startActivity, which first asks isOverLimit. That check reads a
 * same-day open count and the last open time from PrefsStore, and onCreate writes both back
 * through incrementCounter. The page hosts a LockCategoryFragment in a padded container and
 * reports its creation, each resume and exit clicks to analytics under one page key.
 */
package com.quatatec.cleanking.ui.lockscreen.midas;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.baidu.mobads.AppActivity;
import com.baidu.mobads.MobadsPermissionSettings;
import com.quatatec.cleanking.R;
import com.quatatec.statistic.xnplus.NPHelper;
import com.quatatec.unitionadaction.lock.face.ILockClickCallback;
import com.quatatec.unitionadaction.lock.fragment.LockCategoryFragment;

import unnamed.TimeUtils;
import unnamed.ActivityNavigator;
import unnamed.AnalyticsTracker;
import unnamed.PrefsStore;

public class MidasLockActivity extends BaseLockActivity implements ILockClickCallback {

    /**
     * Page key passed as both trailing arguments of each analytics call here, and as the first
     * argument of the exposure call in onResume.
     */
    private final static String UNION_LOCK = "information_flow_lock_screen_page";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_midas_lock_screen);

        initViews();
        incrementCounter();
    }

    /**
     * Records one more opening. The count and timestamp written here are the two values
     * isOverLimit reads, so both the daily cap and the minimum gap are measured from the latest
     * onCreate.
     */
    private void incrementCounter() {
        int count = PrefsStore.getInt("page_lock_screen_news_limit", 0);
        count++;
        PrefsStore.putInt("page_lock_screen_news_limit", count);
        PrefsStore.putLong("page_lock_screen_news_times_limit", System.currentTimeMillis());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onBackPressed() {
    }

    private void initViews() {
        final FrameLayout flContainer = findViewById(R.id.midas_lock_screen_container);
        // Top padding equals the status bar height, so the fragment content starts below the
        // status bar.
        flContainer.setPadding(0, getStatusBarHeight(this), 0, 0);

        LockCategoryFragment lockCategoryFragment = LockCategoryFragment.newInstance("YOUR_APP_ID", getIntent().getStringExtra("oaid"));
        lockCategoryFragment.setILockListener(this);
        // commitAllowingStateLoss does not throw if the activity state has already been saved, but
        // this commit can then be lost if the activity is later restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.midas_lock_screen_container, lockCategoryFragment).commitAllowingStateLoss();

        AnalyticsTracker.trackCustom("information_flow_lock_screen_page_custom", "信息流锁屏创建时"
                , UNION_LOCK, UNION_LOCK);
    }

    @Override
    public void newsItemClick() {
    }

    @Override
    public void lockBottomClick() {
        AnalyticsTracker.trackClick("quit_click", "退出点击", UNION_LOCK, UNION_LOCK);
    }

    /**
     * Returns true when the page should not open. Example: with showLimit 3 and intervalMinutes
     * 30, a fourth open on the same day is refused. An open within 30 minutes of the last one is
     * refused too. On a different day from the stored time, the count is set to 0 and false is
     * returned.
     */
    public static boolean isOverLimit(int showLimit, int intervalMinutes) {
        long lastTimeMillis = PrefsStore.getLong("page_lock_screen_news_times_limit", 0L);
        if (TimeUtils.isSameDay(lastTimeMillis, System.currentTimeMillis())) {
            int showCount = PrefsStore.getInt("page_lock_screen_news_limit", 0);
            if (showCount >= showLimit) {
                return true;
            }
            // The interval is computed in int arithmetic, so 30 minutes gives 30*60*1000 =
            // 1,800,000 ms.
            if((System.currentTimeMillis()- lastTimeMillis) < intervalMinutes*60*1000) {
                return true;
            }

        } else {
            // a new day resets the daily counter
            PrefsStore.putInt("page_lock_screen_news_limit", 0);
            return false;
        }

        return false;
    }

    /**
     * Does nothing when isOverLimit returns true. Otherwise it lets the ad SDK's landing pages
     * show while the device is locked and turns on its permission settings. It then starts this
     * activity through ActivityNavigator and passes the oaid that initViews hands to the fragment.
     */
    public static void startActivity(Context context, String oaid, int showLimit, int intervalMinutes) {
        if(isOverLimit(showLimit,intervalMinutes)){
            return;
        }
        AppActivity.canLpShowWhenLocked(true);
        Intent intent = new Intent();
        Log.e("#### 锁屏","######lock activity start");
        intent.setClassName(context.getPackageName(), "com.quatatec.cleanking.ui.lockscreen.midas.MidasLockActivity");
        //Intent.FLAG_ACTIVITY_NEW_TASK 它是设置使用一个新的Task来装载你的Activity。
        // 此process的Activity Stack（此时的Stack，表示一个以回退栈组织起来的Activity 调用关系图）中，
        // 多出一个栈来。这个新的Task是全新的，里面只有你一个Activity。
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // NO_USER_ACTION marks this launch as not user-initiated, so the activity in front does
        // not receive onUserLeaveHint.
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);

        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionAppList(true);
        MobadsPermissionSettings.setPermissionLocation(true);
        MobadsPermissionSettings.setPermissionStorage(true);
        intent.setPackage(context.getPackageName());
        intent.putExtra("oaid", oaid);
        ActivityNavigator.INSTANCE.startActivity(context, intent, MidasLockActivity.class, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs an exposure each time the page comes back to the foreground, not only when it is
        // first created.
        NPHelper.INSTANCE.show(UNION_LOCK,"information_flow_lock_screen_show","锁屏信息流曝光");
    }
}
