/*
 * Handles taps on the app's persistent notification, reading the "key_notify_action" extra to
 * choose a screen. If the app process is not running, the tap only opens the splash screen and the
 * action is ignored. Otherwise each action logs an analytics click and opens its screen. Some
 * actions first check FloatPermissionUtils to pick between a working screen and a finish page, and
 * those paths queue a NotifyTaskListEntity with TaskManager before launching. Every launch adds
 * FLAG_ACTIVITY_NEW_TASK, because it starts from a receiver context that has no activity task.
 */
package com.quatatec.cleanking.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.quatatec.cleanking.ui.finish.NewCleanFinishPlusActivity;
import com.quatatec.cleanking.ui.main.activity.MainActivity;
import com.quatatec.cleanking.ui.main.activity.PhoneAccessActivity;
import com.quatatec.cleanking.ui.main.activity.SplashADActivity;
import com.quatatec.cleanking.ui.main.bean.CountEntity;
import com.quatatec.cleanking.ui.main.bean.NotifyTaskListEntity;
import com.quatatec.cleanking.ui.newclean.activity.NowCleanActivity;
import com.quatatec.cleanking.ui.viruskilloverall.VirusKillOverallActivity;

import unnamed.AppContextProvider;
import unnamed.LogUtils;
import unnamed.TaskManager;
import unnamed.AnalyticsTracker;
import unnamed.FloatPermissionUtils;
import unnamed.NotificationBarManager;
import unnamed.AppRunningChecker;

public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // Checked before anything else, so the answer reflects the process state at the moment the
        // broadcast arrived.
        boolean isRun = AppRunningChecker.isAppRunning(context);

        String action = intent.getStringExtra("key_notify_action");
        // A missing or empty action returns here, before NotificationBarManager.handleClick, so
        // such broadcasts have no effect at all.
        if (TextUtils.isEmpty(action)) {
            return;
        }

        LogUtils.log("******************通知栏点击事件:" + action);


        // Runs for every non-empty action, including the cold-start case below.
        NotificationBarManager.handleClick(context);
        // When the app is not running the requested action is dropped; the user lands on
        // SplashADActivity instead of the screen the button names.
        if (!isRun) {
            Intent splashIntent = new Intent(context, SplashADActivity.class);
            splashIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(splashIntent);
            return;
        }

        // An action string that matches no case falls out of the switch, so only handleClick has
        // run.
        switch (action) {
            case "notify_action_main":
                AnalyticsTracker.trackClick("toggle_home_click", "常驻通知栏主页点击", "new_toggle_page", "new_toggle_page");
                Intent mainIntent = new Intent(context, MainActivity.class);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(mainIntent);
                break;
            case "notify_action_clear":
                CountEntity countEntity = FloatPermissionUtils.getCountEntity();
                Intent cleanIntent;
                // The size is compared as the exact string "0.0". A null entity or that value
                // opens MainActivity, logged as "more function"; any other string, such as "12.5",
                // opens NowCleanActivity.
                if (countEntity == null || countEntity.getTotalSize().equals("0.0")) {
                    cleanIntent = new Intent(AppContextProvider.getContext(), MainActivity.class);
                    AnalyticsTracker.trackClick("toggle_more_function_click", "常驻通知栏查看更多点击", "new_toggle_page", "new_toggle_page");
                }
                else {
                    cleanIntent = new Intent(AppContextProvider.getContext(), NowCleanActivity.class);
                    // The task is queued before the clean screen starts, matching the other
                    // branches that queue it before their finish page.
                    TaskManager.getInstance().addTask(new NotifyTaskListEntity());
                    AnalyticsTracker.trackClick("toggle_clean_click", "常驻通知栏立即清理点击", "new_toggle_page", "new_toggle_page");
                }
                cleanIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(cleanIntent);
                break;
            case "notify_action_speedup":
                AnalyticsTracker.trackClick("toggle_boost_click", "常驻通知栏立即加速点击", "new_toggle_page", "new_toggle_page");
                // When speed-up is not allowed, the finish page opens with type 2 instead of
                // PhoneAccessActivity; the blank intent only carries the NEW_TASK flag into
                // NewCleanFinishPlusActivity.start.
                if (!FloatPermissionUtils.canSpeedUp()) {
                    TaskManager.getInstance().addTask(new NotifyTaskListEntity());
                    Intent finishIntent = new Intent();
                    finishIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    NewCleanFinishPlusActivity.start(context,finishIntent,2,false);
                } else {
                    Intent speedUpIntent = new Intent(context, PhoneAccessActivity.class);
                    speedUpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(speedUpIntent);
                }
                break;
            case "notify_action_all_kill_virus":
                AnalyticsTracker.trackClick("toggle_wholesale_kill_click", "常驻通知栏全盘查杀点击", "new_toggle_page", "new_toggle_page");
                if (!FloatPermissionUtils.canVirusKill()) {
                    TaskManager.getInstance().addTask(new NotifyTaskListEntity());
                    Intent finishIntent = new Intent();
                    finishIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // Same fallback as speed-up, but with type 107 when a virus scan is not
                    // allowed.
                    NewCleanFinishPlusActivity.start(context,finishIntent,107,false);
                } else {
                    Intent virusKillIntent = new Intent(context, VirusKillOverallActivity.class);
                    virusKillIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(virusKillIntent);
                }
                break;
        }
    }
}
