/*
 * Drives the ad strategy engine through MidasRequesCenter.requestAndShowAdLimit and checks which
 * source's ad ends up in the container and which error code comes back. setUp replaces the RxJava
 * IO scheduler with a trampoline and the computation scheduler with a TestScheduler. Work
 * therefore runs inline, and load timeouts fire only when the test advances the clock. Each test
 * keeps its strategy config in the static GlobalConstants.sAdConfig, so setUp must run before
 * feed. tearDown resets both the plugins and the config so that nothing leaks into the next test.
 */
package com.quatatec.unitionadbusiness.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.quatatec.cleanking.midas.MidasRequesCenter;
import com.quatatec.unitionadbase.abs.AbsAdBusinessCallback;
import com.quatatec.unitionadbase.global.GlobalConstants;
import com.quatatec.unitionadbase.model.AdConfigModel;
import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.model.ErrorCode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import unnamed.ActivityStackManager;

/** The strategy engine, from the app's ad door: which source's ad is shown, and how a request fails. */
@RunWith(RobolectricTestRunner.class)
public class MidasStrategyProviderTest {
    /**
     * Takes the place of the computation scheduler; load timeouts wait on it, so they fire only on
     * advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();
    private Activity page;

    /**
     * Keeps only the last loaded ad and the last error code; the error message is dropped, so the
     * tests compare codes only.
     */
    static class Events extends AbsAdBusinessCallback {
        AdInfoModel loaded;
        String error;

        @Override
        public void onAdLoaded(AdInfoModel adInfoModel) {
            loaded = adInfoModel;
        }

        @Override
        public void onAdLoadError(String errorCode, String errorMsg) {
            error = errorCode;
        }
    }

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // The activity stack is static and outlives a test, so leftover activities are popped
        // until getTopActivity gives null, leaving the page built next as the only one.
        for (Activity top; (top = ActivityStackManager.getTopActivity()) != null; ) {
            ActivityStackManager.removeActivity(top);
        }
        page = Robolectric.buildActivity(Activity.class).setup().get();
        // one tier of self-render sources for "feed" positions, one splash source for "splash" positions
        GlobalConstants.sAdConfig = new Gson().fromJson("{defaultAdType: 'self_render', adTypes: {page_splash: 'splash'},"
                + " strategies: {splash: {load_timeout: 3000, adsStrategy: [{adList: [{adUnion: 'fusion', adId: 'f', weight: 1}]}]}}}",
                AdConfigModel.class);
    }

    @After
    public void tearDown() {
        // Without the reset, the trampoline and the test clock would stay installed for every
        // later test in the same process.
        RxJavaPlugins.reset();
        GlobalConstants.sAdConfig = null;
        ActivityStackManager.removeActivity(page);
    }

    /**
     * Installs the "self_render" strategy with the given sources as one tier, requests an ad for
     * the position, then drains the main looper so posted callbacks have run before the result is
     * read. It writes into the strategies map that setUp's JSON created, so it fails if called
     * before setUp.
     */
    private Events feed(String adPositionId, String sources) {
        GlobalConstants.sAdConfig.strategies.put("self_render", new Gson().fromJson(
                "{load_timeout: 3000, adsStrategy: [{adList: [" + sources + "]}]}", com.quatatec.unitionadbase.model.AdStrategyLayerModel.class));
        Events events = new Events();
        // The container is set before the request because the engine puts the shown ad view into
        // it, which the weight test checks as child 0.
        events.container = new FrameLayout(page);
        MidasRequesCenter.requestAndShowAdLimit(page, adPositionId, "page_feed", events);
        shadowOf(Looper.getMainLooper()).idle();
        return events;
    }

    @Test
    public void higherWeightSourceIsShownWhenBothLoad() {
        // the lower weight answers first, and still gives way
        Events events = feed("engine_weight", "{adUnion: 'wanyu', adId: 'w', weight: 1}, {adUnion: 'fusion', adId: 'f', weight: 2}");
        assertEquals("fusion", events.loaded.adUnion);
        assertSame(events.loaded.view, events.container.getChildAt(0));
    }

    @Test
    public void failedSourceLetsTheNextWeightThrough() {
        // The weight-2 source is given an empty adId and fails, so the weight-1 source's ad is
        // shown and no error reaches the callback.
        Events events = feed("engine_fallback", "{adUnion: 'fusion', adId: '', weight: 2}, {adUnion: 'wanyu', adId: 'w', weight: 1}");
        assertEquals("wanyu", events.loaded.adUnion);
        assertNull(events.error);
    }

    @Test
    public void lowerWeightAdLoadedBeforeTheHigherOneFailsIsShown() {
        // Here the weight-1 ad loads before the weight-2 source fails; the ad already loaded is
        // still shown rather than the request ending in an error.
        Events events = feed("engine_late_failure", "{adUnion: 'wanyu', adId: 'w', weight: 1}, {adUnion: 'fusion', adId: '', weight: 2}");
        assertEquals("wanyu", events.loaded.adUnion);
        assertNull(events.error);
    }

    @Test
    public void noPositionOrNoAnswerInTimeEndsInTheErrorPath() {
        Events noPosition = new Events();
        MidasRequesCenter.requestAndShowAdLimit(page, "", "page_feed", noPosition);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ErrorCode.BUSINESS_AD_POSITION_EMPTY.errorCode, noPosition.error);

        // a splash source without a page never answers: the strategy's load time runs out
        ActivityStackManager.removeActivity(page);
        Events silent = new Events();
        MidasRequesCenter.requestAndShowAdLimit(RuntimeEnvironment.getApplication(), "engine_timeout", "page_splash", silent);
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing has failed before the clock moves, so the later error can only come from the
        // timeout.
        assertNull(silent.error);
        // 3000 ms is the splash strategy's load_timeout from setUp, so this is the moment the
        // timeout falls due.
        clock.advanceTimeBy(3000, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ErrorCode.AD_REQUEST_TIME_OUT.errorCode, silent.error);
        assertNull(silent.loaded);
    }
}
