/*
 * Checks, under Robolectric, that starting the app starts NotificationService and that the service
 * posts an ongoing notification under NotificationBarManager.NOTIFICATION_ID whose buttons and ad
 * entry lead to the expected screens. startedService takes the start intent the application
 * recorded, builds the service from it and drains the main looper so posted work runs. shownBar
 * then inflates the posted RemoteViews into real views, so clickOpens can tap them and read which
 * activity was started. The IO scheduler is swapped in setUp and restored in tearDown, and any
 * page pushed onto ActivityStackManager is removed so the stack does not carry into later tests.
 */
package com.quatatec.unitionadaction.notification.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.main.activity.MainActivity;
import com.quatatec.cleanking.ui.main.activity.PhoneAccessActivity;
import com.quatatec.cleanking.scheme.ui.DispatcherActivity;
import com.quatatec.cleanking.ui.viruskilloverall.VirusKillOverallActivity;
import com.quatatec.unitionadaction.webview.activity.WebPageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import unnamed.ActivityStackManager;
import unnamed.NotificationBarManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
    private Application app;
    /**
     * Only the first test sets this, which is why tearDown checks for null before removing it from
     * the stack.
     */
    private Activity page;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Every Schedulers.io() request gets the trampoline scheduler, so Rx work the service
        // starts finishes on the calling thread before the call returns, and idling the main
        // looper covers it all.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // A null handler puts the default IO scheduler back for tests that run later in the same
        // JVM.
        RxJavaPlugins.setIoSchedulerHandler(null);
        if (page != null) {
            ActivityStackManager.removeActivity(page);
        }
    }

    /** The service the app start asked for, created as the system would. */
    private NotificationService startedService() {
        // getNextStartedService removes the intent it returns, so each app start supports only one
        // startedService call.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());
        // Only create() is driven, so the service's onCreate is what posts the notification; the
        // captured intent is passed so the service sees exactly what the app sent.
        NotificationService service = Robolectric.buildService(NotificationService.class, started).create().get();
        // Drains work the service posted to the main thread, such as the notification post itself.
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    private ViewGroup shownBar() {
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(NotificationBarManager.NOTIFICATION_ID);
        assertNotNull(notification);
        // The mask test is nonzero only when the ongoing bit is set, so the notification is one
        // the user cannot swipe away.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // The FrameLayout is the parent the layout is inflated against; the result is a real view
        // tree whose click handlers, set on the remote views, can be performed.
        return (ViewGroup) notification.contentView.apply(app, new FrameLayout(app));
    }

    private String clickOpens(View bar, int buttonId) {
        bar.findViewById(buttonId).performClick();
        // Idling lets any broadcast or receiver triggered by the click run before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        // If the click started nothing this returns null, and the test fails here with a
        // NullPointerException instead of a mismatch.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void appStartShowsNotificationWhoseButtonsOpenTheirScreens() {
        startedService();
        // A plain activity is put at the top of the stack after the service starts, so button
        // handlers that look for a front page find one.
        page = Robolectric.buildActivity(Activity.class).create().get();
        ActivityStackManager.addActivity(page);
        View bar = shownBar();
        assertEquals(MainActivity.class.getName(), clickOpens(bar, R.id.notify_main));
        // no scan yet: the clean button opens the home screen
        assertEquals(MainActivity.class.getName(), clickOpens(bar, R.id.notify_clear));
        assertEquals(PhoneAccessActivity.class.getName(), clickOpens(bar, R.id.notify_speedup));
        assertEquals(VirusKillOverallActivity.class.getName(), clickOpens(bar, R.id.notify_all_kill_virus));
    }

    @Test
    public void notificationAdFillsTheNotification() {
        // commit writes synchronously, so the position is stored before the service is created and
        // reads it.
        app.getSharedPreferences("ad_config", Context.MODE_PRIVATE).edit()
                .putString("notification_ad", "adpos_1234567").commit();
        NotificationService service = startedService();
        ViewGroup bar = shownBar();
        ViewGroup list = bar.findViewById(R.id.rl_list_container);
        // Exactly one child is expected in the list container: the single ad entry for the
        // configured position.
        assertEquals(1, list.getChildCount());
        TextView title = list.getChildAt(0).findViewById(R.id.extra_info_title);
        assertTrue(title.getText().toString().startsWith("AD "));
        // The service's notifyManager keeps loaded ad models keyed by position id, so an entry
        // shows the ad was loaded for that slot.
        assertNotNull(service.notifyManager.adInfoModelMaps.get("adpos_1234567"));
        // a tap on the ad is a broadcast carrying its slot
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The tap's broadcast is the newest recorded one, hence the last element.
        Intent tap = sent.get(sent.size() - 1);
        assertEquals("notify_action_extra", tap.getAction());
        assertEquals("adpos_1234567", tap.getStringExtra("midas_adposition_id"));

        // an ad with a page opens it in the web page screen; one with a deep link opens the link
        app.sendBroadcast(new Intent("notify_action_extra").putExtra("notify_extra_info_jump_url", "https://example.com/ad"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://example.com/ad", opened.getStringExtra("webview_url"));
        app.sendBroadcast(new Intent("notify_action_extra").putExtra("notify_extra_deep_link", "cleanking://app/jump?url=x"));
        shadowOf(Looper.getMainLooper()).idle();
        opened = shadowOf(app).getNextStartedActivity();
        // The deep-link intent carries no class name, so the package manager resolves it through
        // the app's intent filters to find the receiving activity.
        assertEquals(DispatcherActivity.class.getName(),
                app.getPackageManager().resolveActivity(opened, 0).activityInfo.name);
    }
}
