package com.quatatec.cleanking.ui.newclean.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.main.activity.MainActivity;
import com.quatatec.cleanking.ui.newclean.view.ArcProgressBar;
import com.quatatec.cleanking.ui.tool.notify.event.UserInfoEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCanvas;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import server.BackendRule;
import unnamed.ChargeCoinManager;
import unnamed.CoinManager;
import unnamed.IntervalTimer;

@RunWith(RobolectricTestRunner.class)
public class RechargeGetMoneyFragmentTest {
    @Rule
    public final BackendRule backend = new BackendRule();
    private TestScheduler clock;
    private final List<Throwable> errors = new ArrayList<>();
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setErrorHandler(errors::add);
        // a fresh app-wide charge watch, unplugged
        Field instance = ChargeCoinManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        if (instance.get(null) != null) {
            for (String name : new String[]{"checkTimer", "coinTimer"}) {
                Field timer = ChargeCoinManager.class.getDeclaredField(name);
                timer.setAccessible(true);
                if (timer.get(instance.get(null)) != null) ((IntervalTimer) timer.get(instance.get(null))).cancel();
            }
        }
        instance.set(null, null);
        Field monitoring = CoinManager.class.getDeclaredField("monitoring");
        monitoring.setAccessible(true);
        monitoring.set(null, false);
        battery(0, 60);
        RuntimeEnvironment.getApplication().getSharedPreferences("no_clear", Context.MODE_PRIVATE).edit()
                .putString("home_guide_shown", "1").commit();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static void battery(int plugged, int level) {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100));
    }

    private void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            clock.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, condition.getAsBoolean());
    }

    private void advance(int seconds) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The charge tab, unplugged, with its panel shown. */
    private RechargeGetMoneyFragment unpluggedChargeTab() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.main_tab_charge).performClick();
        RechargeGetMoneyFragment page = (RechargeGetMoneyFragment) main.get().getSupportFragmentManager().findFragmentByTag("charge_page");
        waitFor("not-charging panel", () -> page.requireView().findViewById(R.id.un_charge_layout).getVisibility() == View.VISIBLE);
        return page;
    }

    @Test
    public void aClosedPageNoLongerHearsTheCharger() throws Exception {
        RechargeGetMoneyFragment page = unpluggedChargeTab();
        main.pause().stop().destroy();

        battery(BatteryManager.BATTERY_PLUGGED_USB, 60);
        advance(3);
        assertFalse(page.isCharge());
    }

    @Test
    public void aClosedPageStopsItsRefresh() throws Exception {
        unpluggedChargeTab();
        main.pause().stop().destroy();

        advance(60);
        assertEquals(new ArrayList<Throwable>(), errors);
    }

    @Test
    public void coinsInThePoolReplaceTheEmptyPanel() throws Exception {
        RechargeGetMoneyFragment page = unpluggedChargeTab();
        CoinManager.INSTANCE.api().receiveChargeCoin(
                RequestBody.create(MediaType.get("application/json"), "{\"taskId\":1}")).blockingFirst();

        EventBus.getDefault().post(new UserInfoEvent(null));
        View steal = page.requireView().findViewById(R.id.un_charge_can_steal_layout);
        waitFor("the pool", () -> steal.getVisibility() == View.VISIBLE);
        assertFalse(page.requireView().findViewById(R.id.un_charge_layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theGaugeTicksCircleTheArcCenter() throws Exception {
        ArcProgressBar gauge = unpluggedChargeTab().requireView().findViewById(R.id.arcProgressBar);
        Canvas canvas = new Canvas();
        gauge.draw(canvas);
        // the first tick points straight up from the center
        ShadowCanvas.LinePaintHistoryEvent tick = shadowOf(canvas).getDrawnLine(0);
        assertTrue(gauge.getHeight() > 0);
        assertEquals(gauge.mArcCenterY - gauge.mInsideDottedLineRadius, tick.startY, 1);
    }

    @Test
    public void aFullGaugeWithOtherTicksSweepsHalfACircle() {
        ArcProgressBar gauge = new ArcProgressBar(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.dotted_line_count, "60").build());
        gauge.layout(0, 0, 190, 100);
        gauge.setProgress(100);
        Canvas canvas = new Canvas();
        gauge.draw(canvas);
        // the background arc, then the progress arc
        assertEquals(180, shadowOf(canvas).getDrawnArc(1).sweepAngle, 0);
    }
}
