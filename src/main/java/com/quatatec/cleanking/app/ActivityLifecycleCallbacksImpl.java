/*
 * Tracks every created and destroyed activity in ActivityStackManager, resets ClickThrottle when
 * the stack reports the first activity, and reports resume and pause to MobclickAgent analytics
 * for classes the stack manager does not exclude. Whenever MainActivity resumes, the daily, line
 * and secondary task lists and the video task are cleared, and any PopLayerActivity or visible
 * popup is closed.
 */
package com.quatatec.cleanking.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;
import com.quatatec.cleanking.midas.MidasRequesCenter;
import com.quatatec.cleanking.ui.lockscreen.PopLayerActivity;
import com.quatatec.cleanking.ui.main.activity.MainActivity;

import unnamed.LogUtils;
import unnamed.ClickThrottle;
import unnamed.PopupController;
import unnamed.DailyTaskManager;
import unnamed.SecondaryTaskManager;
import unnamed.LineTaskManager;
import unnamed.DebugLog;
import unnamed.ActivityStackManager;

public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {
    /**
     * Intent extra key that onActivityDestroyed strips from each destroyed activity's intent.
     */
    public static final String EXTRA_ISINITTOOLBAR = "isInitToolbar";

    /**
     * 线索任务、每日任务、二级任务 结束
     */
    public void cleanAllLineTask() {
        DailyTaskManager.getInstance().clearTasks();
        LineTaskManager.getInstance().clearTasks();
        SecondaryTaskManager.getInstance().clearTasks();
        MidasRequesCenter.cleanVideoTask();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        DebugLog.log(activity+ " - onActivityCreated");
        LogUtils.log("lifeCycle:onActivityCreated()" +activity.getClass().getName() +  "   taskId="+activity.getTaskId());
        // Adding happens before the first-activity check, so that check runs on a stack that
        // already holds this activity.
        ActivityStackManager.addActivity(activity);

        // runs once the stack manager reports the first activity
        if(ActivityStackManager.isFirstActivity()){
            ClickThrottle.reset();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity instanceof MainActivity) {
            cleanAllLineTask();
            // The existence check is followed by a null check on the fetched instance, so finish
            // is only called on a non-null activity.
            if (ActivityStackManager.isActivityExist(PopLayerActivity.class)) {
                Activity popLayer = ActivityStackManager.getActivity(PopLayerActivity.class);
                if (popLayer != null) {
                    popLayer.finish();
                }
            }

            if (PopupController.Companion.getInstance().isShowing()) {
                PopupController.Companion.getInstance().dismiss();
            }
        }
        // Uses the same exclusion test as onActivityPaused, so every activity that reports a
        // resume also reports a pause.
        if (!ActivityStackManager.isExcluded(activity.getClass())) {
            MobclickAgent.onResume(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (!ActivityStackManager.isExcluded(activity.getClass())) {
            MobclickAgent.onPause(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }


    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        DebugLog.log(activity+" - onActivityDestroyed");
        LogUtils.log("lifeCycle:onActivityDestroyed()" + activity.getClass().getName());
        // Removal keeps the stack from holding destroyed activities, which later existence and
        // first-activity checks depend on.
        ActivityStackManager.removeActivity(activity);

        activity.getIntent().removeExtra(EXTRA_ISINITTOOLBAR);
    }
}
