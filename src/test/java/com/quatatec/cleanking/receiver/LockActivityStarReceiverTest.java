/*
 * Drives the screen-off receiver and checks which lock page it opens, given the ad slots and
 * lock-page switches fetched from the BackendRule backend and saved in AdConfigManager. setUp
 * empties the app-wide stack and, through the ActivityManager shadow, reports the process as
 * cached, because the lock pages open only while the app is out of the foreground. Each test then
 * fetches the switches, after optionally changing one on the server, and sends ACTION_SCREEN_OFF
 * through screenOff, which returns the next activity started.
 */
package com.quatatec.cleanking.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.ViewGroup;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.lockscreen.LockActivity;
import com.quatatec.cleanking.ui.lockscreen.midas.MidasLockActivity;
import com.quatatec.unitionadaction.lock.fragment.LockCategoryFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import server.BackendRule;
import unnamed.ActivityStackManager;
import unnamed.AdConfigManager;
import unnamed.CoinManager;

@RunWith(RobolectricTestRunner.class)
public class LockActivityStarReceiverTest {
    @Rule
    public final BackendRule backend = new BackendRule();
    private Application app;

    @Before
    public void setUp() throws Exception {
        for (android.app.Activity top; (top = ActivityStackManager.getTopActivity()) != null; ) {
            ActivityStackManager.removeActivity(top);
        }
        app = RuntimeEnvironment.getApplication();
        // the lock pages open only while the app is not in the foreground
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.pid = Process.myPid();
        // IMPORTANCE_CACHED marks the process as not in the foreground, and setProcesses replaces
        // the shadow's process list with this single entry.
        info.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(info));
    }

    /** What the splash stores from the backend: the ad slots and the switches of the lock pages. */
    private static void switchesFromTheBackend() {
        // Both calls block until the backend answers, so the switches are saved before the first
        // screen-off is sent.
        AdConfigManager.getInstance().saveSwitchInfoList(CoinManager.INSTANCE.api().getSwitchInfoList().blockingFirst());
        AdConfigManager.getInstance().saveInsertAdSwitchInfoList(CoinManager.INSTANCE.api().getInsertAdSwitchInfoList().blockingFirst());
    }

    private Intent screenOff() {
        // Robolectric delivers the broadcast to the app's receivers on the main looper, and idling
        // the looper lets them run before the started intent is read.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void twoScreenOffsWithinTheIntervalOpenTheNewsPageOnce() {
        switchesFromTheBackend();

        Intent started = screenOff();
        assertNotNull(started);
        assertEquals(MidasLockActivity.class.getName(), started.getComponent().getClassName());
        MidasLockActivity page = Robolectric.buildActivity(MidasLockActivity.class, started).setup().get();
        // Once set up, the news lock page hosts a LockCategoryFragment in its container.
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.midas_lock_screen_container) instanceof LockCategoryFragment);

        // An immediate second screen-off falls inside the interval and starts nothing.
        assertNull(screenOff());
    }

    @Test
    public void theDailyCapStopsThePageEvenAfterTheInterval() {
        // The server's news switch is set with the arguments true, 1, 0 before the fetch; with it,
        // the first screen-off still opens the page, but the second opens none.
        backend.server.putInsertSwitch("page_lock_screen_news", true, 1, 0);
        switchesFromTheBackend();

        Intent started = screenOff();
        assertNotNull(started);
        Robolectric.buildActivity(MidasLockActivity.class, started).setup();

        assertNull(screenOff());
    }

    @Test
    public void aClosedNewsSwitchOpensThePlainLockPageWithItsAd() throws InterruptedException {
        // With the news switch closed, screen-off opens the plain LockActivity instead of the news
        // page.
        backend.server.putInsertSwitch("page_lock_screen_news", false, 10, 30);
        switchesFromTheBackend();

        Intent started = screenOff();
        assertNotNull(started);
        assertEquals(LockActivity.class.getName(), started.getComponent().getClassName());
        LockActivity page = Robolectric.buildActivity(LockActivity.class, started).setup().get();
        ViewGroup ad = page.findViewById(R.id.lock_ad_container);
        // The ad arrives asynchronously, so the loop polls for up to 250 rounds of 20 ms, about 5
        // seconds, idling the main looper each round so that posted work runs; exactly one child
        // view is expected.
        for (int i = 0; i < 250 && ad.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, ad.getChildCount());
    }
}
