/*
 * Drives the hot-start splash screen under Robolectric against the fake backend that BackendRule
 * supplies, with Rx's io scheduler swapped for trampoline so backend calls finish inside activity
 * setup. Each test builds the activity and drains the main looper. It then checks the ad
 * container's visibility and child count and whether the activity is finishing. The first test
 * also advances the fake clock by LocalAd.SHOW_MILLIS, to show that the close waits for the ad's
 * display time.
 */
package com.quatatec.cleanking.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.quatatec.cleanking.ui.main.activity.SplashADHotActivity;
import adsdk.LocalAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class SplashADHotActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Before
    public void setUp() throws Exception {
        // Trampoline runs io work inline on the calling thread, so the ad-switch request resolves
        // during setup() rather than on a thread the test would have to wait for.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Null restores the default io handler so later test classes get real io threads again.
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    private SplashADHotActivity launch() {
        SplashADHotActivity splash = Robolectric.buildActivity(SplashADHotActivity.class).setup().get();
        // idle runs only main-looper work that is already due, without advancing the clock, so
        // anything delayed by the ad's display time is still pending when launch returns.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    @Test
    public void hotStartAdShowsThenClosesTheSplash() {
        SplashADHotActivity splash = launch();
        assertEquals(View.VISIBLE, splash.adContainer.getVisibility());
        assertEquals(1, splash.adContainer.getChildCount());
        assertFalse(splash.isFinishing());

        // Advancing the clock by exactly SHOW_MILLIS is what fires the delayed close; isFinishing
        // was false just before, so the close is time-driven and not immediate.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LocalAd.SHOW_MILLIS));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void closedSlotClosesTheSplashAtOnce() {
        // With the third argument false, no ad view is expected in the container and the splash is
        // expected to finish during launch itself.
        backend.server.putAdSwitch("hot_kp2.0", "advert_position_advert1", false, "hot_splash_1", "");
        SplashADHotActivity splash = launch();
        assertEquals(0, splash.adContainer.getChildCount());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void slotWithoutAdIdFailsAndClosesTheSplash() {
        // Switch argument true but an empty ad id: the load is expected to fail, hiding the
        // container (GONE) rather than leaving it visible and empty.
        backend.server.putAdSwitch("hot_kp2.0", "advert_position_advert1", true, "", "");
        SplashADHotActivity splash = launch();
        assertEquals(View.GONE, splash.adContainer.getVisibility());
        assertTrue(splash.isFinishing());
    }
}
