/*
 * Sends notification-button broadcasts to NotificationClickReceiver and checks which screen each
 * one starts. The outcome depends on whether the app is running, on the last scan result stored in
 * PrefsStore, and on cool-down timestamps. The app counts as running while ActivityStackManager
 * holds a screen, so freshApp empties the shared stack before each test, appRunning pushes a bare
 * activity onto it, and tearDown removes that activity. tap sends the broadcast, drains the main
 * looper so the receiver runs, and returns the next activity the application started.
 */
package com.quatatec.cleanking.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.finish.NewCleanFinishPlusActivity;
import com.quatatec.cleanking.ui.main.activity.MainActivity;
import com.quatatec.cleanking.ui.main.activity.PhoneAccessActivity;
import com.quatatec.cleanking.ui.main.activity.SplashADActivity;
import com.quatatec.cleanking.ui.newclean.activity.NowCleanActivity;
import com.quatatec.cleanking.ui.tool.notify.event.FinishCleanFinishActivityEvent;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActivityStackManager;
import unnamed.PrefsStore;
import unnamed.TaskManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationClickReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the screen pushed by appRunning, if any, so that tearDown can remove it from the
     * app-wide stack.
     */
    private Activity page;

    /** The stack is app-wide: forget the screens of earlier tests, so that the app starts not running. */
    @Before
    public void freshApp() {
        // Pops from the top until the stack is empty; the loop ends only because removeActivity
        // takes the top screen off the stack.
        for (Activity top; (top = ActivityStackManager.getTopActivity()) != null; ) {
            ActivityStackManager.removeActivity(top);
        }
    }

    @After
    public void tearDown() {
        if (page != null) {
            ActivityStackManager.removeActivity(page);
        }
    }

    /**
     * Built with create only and added to the stack explicitly, so the running state does not
     * depend on any lifecycle hook.
     */
    private void appRunning() {
        page = Robolectric.buildActivity(Activity.class).create().get();
        ActivityStackManager.addActivity(page);
    }

    /**
     * The extra key_notify_action names the tapped button; the broadcast is delivered on the main
     * looper, so idle() must run before the started intent can be read.
     */
    private Intent tap(String action) {
        app.sendBroadcast(new Intent(app, NotificationClickReceiver.class).putExtra("key_notify_action", action));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void appNotRunningOpensSplashWhateverTheButton() {
        // With an empty stack, even the virus-kill button opens SplashADActivity.
        assertEquals(SplashADActivity.class.getName(), tap("notify_action_all_kill_virus").getComponent().getClassName());
    }

    @Test
    public void cleanOpensCleanScreenOnlyWhenLastScanFoundJunk() {
        appRunning();
        // A stored scan size of "0.0B" sends the clean button to MainActivity, while "12.5MB"
        // sends it to NowCleanActivity and also adds one entry to TaskManager's taskList, measured
        // against the size taken just before.
        PrefsStore.putString("mkv_key_scan_data", "0.0B");
        assertEquals(MainActivity.class.getName(), tap("notify_action_clear").getComponent().getClassName());
        int tasks = TaskManager.getInstance().taskList.size();
        PrefsStore.putString("mkv_key_scan_data", "12.5MB");
        assertEquals(NowCleanActivity.class.getName(), tap("notify_action_clear").getComponent().getClassName());
        assertEquals(tasks + 1, TaskManager.getInstance().taskList.size());
    }

    /** The speed-up button opens the speed-up; within the cool-down after it ran, the finish page instead. */
    @Test
    public void speedUpThenWithinCoolDownTheFinishPage() {
        appRunning();
        Intent speedUp = tap("notify_action_speedup");
        assertEquals(PhoneAccessActivity.class.getName(), speedUp.getComponent().getClassName());
        // Running the speed-up screen from the intent it was given starts the cool-down; clearing
        // the queue makes the second tap's intent the one read next.
        Robolectric.buildActivity(PhoneAccessActivity.class, speedUp).setup();
        shadowOf(app).clearNextStartedActivities();
        Intent opened = tap("notify_action_speedup");
        assertEquals(NewCleanFinishPlusActivity.class.getName(), opened.getComponent().getClassName());
        // The finish page gets type 2 and just_done false; the default of true passed to
        // getBooleanExtra makes a missing extra fail the check.
        assertEquals(2, opened.getIntExtra("type", 0));
        assertFalse(opened.getBooleanExtra("just_done", true));
    }

    @Test
    public void virusKillWithinCoolDownShowsFinishPage() {
        appRunning();
        // Storing the current time as virus_kill_time puts the virus-kill button inside its
        // cool-down without running a scan.
        PrefsStore.putLong("virus_kill_time", System.currentTimeMillis());
        Intent opened = tap("notify_action_all_kill_virus");
        assertEquals(NewCleanFinishPlusActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(107, opened.getIntExtra("type", 0));
        // The receiver starts the screen from a non-activity context, which Android allows only
        // with FLAG_ACTIVITY_NEW_TASK; the mask ignores any other flags.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        // the finish page says that the scan ran a short while ago; a newer finish page closes it
        NewCleanFinishPlusActivity finish = Robolectric.buildActivity(NewCleanFinishPlusActivity.class, opened).setup().get();
        // The title and result texts come only from the receiver's intent, since this page was
        // built from it without any scan having run.
        assertEquals("全盘杀毒", ((TextView) finish.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("刚刚已完成全盘杀毒，本次无需重复操作", ((TextView) finish.findViewById(R.id.tv_result)).getText().toString());
        EventBus.getDefault().post(new FinishCleanFinishActivityEvent());
        assertTrue(finish.isFinishing());
    }
}
