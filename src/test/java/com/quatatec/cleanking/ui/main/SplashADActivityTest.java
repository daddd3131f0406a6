/*
 * Tests SplashADActivity's start-up against the fake server in BackendRule. It covers dependency
 * wiring, a server config that switches ads off, the fallback from the first advert to a second
 * one, and the review mode that skips ads. launch builds the activity and then idles the main
 * looper, so server answers delivered there are applied before any assertion. Tests finish by
 * reading the intent the splash started, where null means it is still showing ads.
 */
package com.quatatec.cleanking.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quatatec.cleanking.ui.main.activity.MainActivity;
import com.quatatec.cleanking.ui.main.activity.SplashADActivity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.unitionadproxy.MidasAdSdk;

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
import unnamed.AdConfigManager;

@RunWith(RobolectricTestRunner.class)
public class SplashADActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Before
    public void setUp() throws Exception {
        // requests run where they are made; their answers still come through the main looper
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    private SplashADActivity launch() {
        SplashADActivity splash = Robolectric.buildActivity(SplashADActivity.class).setup().get();
        // A single idle after setup applies the config, the ad ids and any navigation that the
        // answers trigger.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private static Intent opened(SplashADActivity splash) {
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void launchInjectsPresenterWithMainModelAndPrefs() {
        SplashADActivity splash = launch();
        // Presenter, model and prefs are expected to be injected at creation, with the splash
        // itself serving as view, activity and the model's lifecycle.
        assertSame(splash, splash.mPresenter.mView);
        assertSame(splash, splash.mPresenter.activity);
        assertNotNull(splash.mPresenter.prefs);
        MainModel model = splash.mPresenter.model;
        assertSame(splash, model.lifecycle);
        assertNotNull(model.mService);
    }

    @Test
    public void configListFromServerIsStoredAndSwitchesAdsOff() {
        // With ads_disabled set to 1 on the server, the stored config reports ads as disabled.
        backend.server.setConfig("ads_disabled", 1);
        SplashADActivity splash = launch();
        assertTrue(AdConfigManager.getInstance().isAdDisabled());
        // the cold-start slot is open on the server, but the config turned ads off: straight to the main screen
        assertEquals(0, splash.adContainer.getChildCount());
        assertEquals(MainActivity.class.getName(), opened(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashAdFallsBackToSecondAdvertThenMain() {
        SplashADActivity splash = launch();
        assertEquals(View.VISIBLE, splash.adContainer.getVisibility());
        // With default server data, the first cold-start position maps to cold_splash_1, the
        // second advert cold_splash_2 is already preloaded, and nothing has been started yet.
        assertEquals("cold_splash_1", AdConfigManager.getInstance().getAdId("cold_kp2.0", "advert_position_advert1"));
        assertTrue(MidasAdSdk.hasCached("cold_splash_2"));
        assertNull(opened(splash));

        // the first ad closes by itself: the preloaded second advert takes its place
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LocalAd.SHOW_MILLIS));
        // Showing the preloaded advert uses up its cache entry, and the container holds only that
        // one ad view.
        assertFalse(MidasAdSdk.hasCached("cold_splash_2"));
        assertEquals(1, splash.adContainer.getChildCount());
        assertNull(opened(splash));

        // the user skips the second one: the main screen opens
        View ad = splash.adContainer.getChildAt(0);
        // The skip control is the ad view's second child.
        TextView skip = (TextView) ((android.view.ViewGroup) ad).getChildAt(1);
        skip.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), opened(splash).getComponent().getClassName());
    }

    @Test
    public void buildUnderReviewSkipsAdsAndStoresAuditMode() {
        // After the server's review call, the stored config reports audit mode, the ad container
        // is hidden, and the cold-start slot resolves to an empty id.
        backend.server.review("official", 0);
        SplashADActivity splash = launch();
        assertTrue(AdConfigManager.getInstance().isAuditMode());
        assertEquals(View.GONE, splash.adContainer.getVisibility());
        assertEquals("", AdConfigManager.getInstance().getAdId("cold_kp2.0", "advert_position_advert1"));
        assertEquals(MainActivity.class.getName(), opened(splash).getComponent().getClassName());
    }
}
