/*
 * Exercises the charge-for-coins feature against a backend test rule: the app-wide
 * ChargeCoinManager watch, the charge tab inside MainActivity, the standalone
 * RechargeGetMoneyActivity opened by deep link, and the ArcProgressBar gauge. Battery state is set
 * with sticky ACTION_BATTERY_CHANGED broadcasts. The Rx computation scheduler is replaced by a
 * TestScheduler, so coin, charger-check and refresh timers fire only when a test moves that clock.
 * waitFor polls the backend's real thread, the timers already due and the main looper together,
 * while advance moves the clock by whole seconds. setUp clears app-wide state so each test starts
 * fresh, and tearDown restores the Rx plugins.
 */
package com.quatatec.cleanking.ui.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.scheme.ui.DispatcherActivity;
import com.quatatec.cleanking.ui.login.activity.LoginWeiChatActivity;
import com.quatatec.cleanking.ui.main.activity.MainActivity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.ui.newclean.bean.GoldEggEventBean;
import com.quatatec.cleanking.ui.newclean.fragment.RechargeGetMoneyFragment;
import com.quatatec.cleanking.ui.newclean.view.ArcProgressBar;
import com.quatatec.cleanking.ui.tool.notify.event.UserInfoEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import adsdk.LocalAd;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import server.BackendRule;
import unnamed.ActivityStackManager;
import unnamed.AdConfigManager;
import unnamed.ChargeCoinManager;
import unnamed.ClickThrottle;
import unnamed.CoinManager;
import unnamed.IntervalTimer;
import unnamed.PrefsStore;
import unnamed.ReChargeGoldCoinPresenter;
import unnamed.RechargeGetMoneyPresenter;
import unnamed.UserSession;

@RunWith(RobolectricTestRunner.class)
public class RechargeGetMoneyTest {
    /**
     * Supplies backend.server, whose coins() the tests read as the account balance and whose
     * setReachable they use to cut the connection.
     */
    @Rule
    public final BackendRule backend = new BackendRule();
    /** The charge timers (coins, charger checks, view refreshes) run on this clock. */
    private TestScheduler clock;
    /**
     * Kept as a field so the closed-page tests can pause, stop and destroy the same controller
     * that unpluggedChargeTab built.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        clock = new TestScheduler();
        // Every request for the computation scheduler returns this one clock; the handler is set
        // before any page or manager builds its timers, so none of them runs on real time.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        for (Activity top; (top = ActivityStackManager.getTopActivity()) != null; ) {
            ActivityStackManager.removeActivity(top);
        }
        ClickThrottle.reset();
        // Runs before any page is built, so the page starts its own watch rather than joining one
        // left running by an earlier test.
        freshChargeWatch();
        // the home tab under the charge tab has had its first show: no permission reminder or guide over the page
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // commit writes synchronously, so the flag is stored before MainActivity reads it.
        app.getSharedPreferences("no_clear", Context.MODE_PRIVATE).edit().putString("home_guide_shown", "1").commit();
    }

    @After
    public void tearDown() {
        // Clears the clock handler and any IO or error handler a test set, so none of them carries
        // over into the next test.
        RxJavaPlugins.reset();
    }

    /** The charge watch is app-wide: stop the one of an earlier test and let the page start a new one. */
    private static void freshChargeWatch() throws Exception {
        // Reads ChargeCoinManager's static instance through reflection and cancels its checkTimer
        // and coinTimer where they exist. It then nulls the instance, so Companion.getInstance
        // builds a new one, and sets CoinManager's monitoring flag back to false.
        Field instance = ChargeCoinManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        Object old = instance.get(null);
        for (String name : new String[]{"checkTimer", "coinTimer"}) {
            Field timer = ChargeCoinManager.class.getDeclaredField(name);
            timer.setAccessible(true);
            if (old != null && timer.get(old) != null) ((IntervalTimer) timer.get(old)).cancel();
        }
        instance.set(null, null);
        Field monitoring = CoinManager.class.getDeclaredField("monitoring");
        monitoring.setAccessible(true);
        monitoring.set(null, false);
    }

    /**
     * plugged 0 is read as unplugged, and with a scale of 100 the level is directly a percentage.
     * The broadcast is sticky, so receivers registered later still get the latest state.
     */
    private static void battery(int plugged, int level) {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100));
    }

    /** Lets the backend answer, the timers due run, and the main thread run until the condition holds. */
    private void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about five seconds of real time. Each round sleeps so the
        // backend's thread can reply, fires the timers already due on the test clock without
        // moving it, then drains the main looper. The final assertion names what was awaited if
        // the condition never held.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            clock.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, condition.getAsBoolean());
    }

    private void advance(int seconds) {
        // Moves the test clock, firing every timer due within that span, then runs on the main
        // thread whatever those timers posted.
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the splash stores from the backend: the ad slots, so the charge page's reward video is ready. */
    private static void adSwitchesFromTheBackend() {
        // Fetches the switch list from the backend with blockingFirst, so it is stored through
        // AdConfigManager before the page asks for an ad slot.
        AdConfigManager.getInstance().saveSwitchInfoList(CoinManager.INSTANCE.api().getSwitchInfoList().blockingFirst());
    }

    private static RechargeGetMoneyFragment chargeTab() {
        // Each call builds a new MainActivity; clicking the charge tab adds the fragment tagged
        // "charge_page", which is then looked up and cast.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_charge).performClick();
        return (RechargeGetMoneyFragment) main.getSupportFragmentManager().findFragmentByTag("charge_page");
    }

    /** Starts the charge watch with a listener that records each charge-on's coins. */
    private static ChargeCoinManager.OnChargeListener monitorChargeOn(ChargeCoinManager manager, List<Integer> chargeOn) {
        // Only onChargeOn records anything. The listener is added before startMonitoring so the
        // first charge-on is heard, and it is returned so the test can remove it from the app-wide
        // manager afterwards.
        ChargeCoinManager.OnChargeListener listener = new ChargeCoinManager.OnChargeListener() {
            public void onChargeOn(int coinNum) { chargeOn.add(coinNum); }
            public void onAddCoinNum(int coinNum, com.quatatec.cleanking.ui.main.bean.ChargeConfigBean.ChargeConfig c) { }
            public void onChargeOff() { }
            public void forbidThisTask() { }
        };
        manager.addListener(listener);
        manager.startMonitoring();
        return listener;
    }

    private static View view(Fragment page, int id) {
        return page.requireView().findViewById(id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Intent nextStarted(Activity activity) {
        // Takes the next started intent off the shadow's queue, so a second call sees the screen
        // opened after it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("a screen was opened", next);
        return next;
    }

    /** Presses a button of the dialog shown last. */
    private static void pressInLastDialog(int id) {
        // The latest dialog is whichever was shown last, so the caller presses only after the
        // intended dialog is up.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The reward video, shown once the ad door answers (a dialog newer than before): watched to its end, then closed. */
    private void watchTheVideo(Dialog before) throws InterruptedException {
        // The video is told apart from the offer because it is a newer dialog than before. idleFor
        // then moves the looper's clock on by LocalAd.SHOW_MILLIS, running the delayed tasks up to
        // that point before the video is dismissed.
        waitFor("the video", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        Dialog video = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LocalAd.SHOW_MILLIS));
        video.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void activityGetsPresenterAndModel() {
        RechargeGetMoneyActivity activity = Robolectric.buildActivity(RechargeGetMoneyActivity.class).setup().get();
        // mPresenter and its model field are read directly, checking the concrete types the
        // activity creates.
        assertTrue(activity.mPresenter instanceof RechargeGetMoneyPresenter);
        assertTrue(activity.mPresenter.model instanceof MainModel);
    }

    @Test
    public void fragmentGetsGoldCoinPresenter() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RechargeGetMoneyFragment fragment = new RechargeGetMoneyFragment();
        // commitNow attaches the fragment synchronously, so its presenter is set by the time of
        // the assertion.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertTrue(fragment.mPresenter instanceof ReChargeGoldCoinPresenter);
    }

    /** Plugged in before the charge rule is known: the coins start once the rule arrives. */
    @Test
    public void chargingStartsCoinsWhenTheRuleArrives() throws Exception {
        // The charger is plugged in before the watch starts. Charge-on still waits for the charge
        // rule from the backend, which arrives on the backend's thread and is polled by waitFor;
        // the one recorded value is 10 coins.
        battery(BatteryManager.BATTERY_PLUGGED_USB, 50);
        List<Integer> chargeOn = new ArrayList<>();
        ChargeCoinManager manager = ChargeCoinManager.Companion.getInstance();
        ChargeCoinManager.OnChargeListener listener = monitorChargeOn(manager, chargeOn);
        waitFor("charge on", () -> !chargeOn.isEmpty());
        manager.removeListener(listener);
        assertEquals(Collections.singletonList(10), chargeOn);
    }

    /** The charge tab: coins add up while plugged in, the gauge shows the level, unplugging turns the panels. */
    @Test
    public void chargeTabCountsCoinsWhileChargingAndTurnsOnUnplug() throws Exception {
        adSwitchesFromTheBackend();
        battery(BatteryManager.BATTERY_PLUGGED_AC, 55);
        RechargeGetMoneyFragment page = chargeTab();
        ViewGroup ad = (ViewGroup) view(page, R.id.fl_ad);
        // The bottom ad shows only after adSwitchesFromTheBackend has stored the ad slots; exactly
        // one child means a single ad view was added.
        waitFor("the bottom ad shows", () -> ad.getVisibility() == View.VISIBLE);
        assertEquals(1, ad.getChildCount());

        waitFor("charging panel", () -> view(page, R.id.charge_layout).getVisibility() == View.VISIBLE);
        assertEquals("充电中，已累计 10 金币", text(page.requireView(), R.id.get_charge_coin_label));
        // 60 seconds on the clock add 4 coins to the starting 10, so the label reads 14; the
        // signed-in test's 150 seconds add 10 the same way.
        advance(60);
        assertEquals("充电中，已累计 14 金币", text(page.requireView(), R.id.get_charge_coin_label));
        assertEquals("55", text(page.requireView(), R.id.electric_value));
        assertEquals(27, ((ArcProgressBar) view(page, R.id.arcProgressBar)).mProgress);

        // Unplugged and the level moved from 55 to 56, so the new label proves the unplugged panel
        // read the new broadcast. The 3 seconds give the charger check on the clock a chance to
        // run.
        battery(0, 56);
        advance(3);
        waitFor("not-charging panel", () -> view(page, R.id.un_charge_layout).getVisibility() == View.VISIBLE);
        // The charging panel becomes INVISIBLE rather than GONE, so it keeps its place in the
        // layout.
        assertEquals(View.INVISIBLE, view(page, R.id.charge_layout).getVisibility());
        assertEquals("56", text(page.requireView(), R.id.electric_value));
    }

    /** Signed out, each collect button and the coin count open the login screen, and nothing is claimed. */
    @Test
    public void signedOutClaimsOpenLoginAndClaimNothing() throws Exception {
        adSwitchesFromTheBackend();
        battery(BatteryManager.BATTERY_PLUGGED_USB, 40);
        RechargeGetMoneyFragment page = chargeTab();
        waitFor("charging panel", () -> view(page, R.id.charge_layout).getVisibility() == View.VISIBLE);
        // 180 seconds gives 10 + 12 = 22 coins, more than one claim of 20, so the coin total is
        // not what keeps the claim from going through.
        advance(180);
        // Each of the three targets must open LoginWeiChatActivity; nextStarted consumes each
        // intent, so every round checks the screen its own click opened.
        for (int button : new int[]{R.id.get_charge_coin_btn, R.id.get_un_charge_coin_btn, R.id.linear_user_coin_num}) {
            view(page, button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(LoginWeiChatActivity.class.getName(), nextStarted(page.requireActivity()).getComponent().getClassName());
        }
        // The real sleep and the idle give any request sent by mistake time to reach the backend
        // before the balance and the dialogs are checked.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, backend.server.coins());
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    public static class EggNotices {
        final List<GoldEggEventBean> seen = new ArrayList<>();

        @Subscribe
        public void on(GoldEggEventBean event) {
            seen.add(event);
        }
    }

    /**
     * Signed in, a claim offers the coins, the reward video pays them into the balance, and the egg task, open in
     * the mine page's daily tasks, hears of it.
     */
    @Test
    public void signedInClaimPaysIntoTheBalance() throws Exception {
        // The mine tab is opened after signing in and sets gold_egg_task_open once its daily tasks
        // load; the test waits for that flag before registering for egg notices.
        UserSession.init().saveUserId("u1");
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.main_tab_mine).performClick();
        waitFor("the daily tasks", () -> PrefsStore.getBoolean("gold_egg_task_open", false));
        EggNotices eggs = new EggNotices();
        EventBus.getDefault().register(eggs);
        adSwitchesFromTheBackend();
        battery(BatteryManager.BATTERY_PLUGGED_USB, 40);
        RechargeGetMoneyFragment page = chargeTab();
        waitFor("charging panel", () -> view(page, R.id.charge_layout).getVisibility() == View.VISIBLE);
        advance(150);
        // At 150 seconds there are 10 + 10 = 20 coins, equal to one claim and not above it, so the
        // button stays disabled; 30 seconds more make 22 and enable it.
        assertFalse("10 + 5 * 2 is not above one claim of 20", view(page, R.id.get_charge_coin_button).isEnabled());
        advance(30);
        assertTrue(view(page, R.id.get_charge_coin_button).isEnabled());

        view(page, R.id.get_charge_coin_btn).performClick();
        waitFor("the offer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The offer dialog shows the claim size, 20, before any coins are paid.
        assertEquals("+20金币", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.coin_dialog_gold));
        Dialog offer = ShadowDialog.getLatestDialog();
        pressInLastDialog(R.id.coin_dialog_button);
        watchTheVideo(offer);
        waitFor("the coin count", () -> "20".equals(text(page.requireView(), R.id.tvCoinNum)));
        EventBus.getDefault().unregister(eggs);
        assertEquals(20, backend.server.coins());
        // 22 coins collected minus the 20 claimed leaves 2; those are below one claim, so the
        // button is disabled again.
        assertEquals("充电中，已累计 2 金币", text(page.requireView(), R.id.get_charge_coin_label));
        assertFalse(view(page, R.id.get_charge_coin_button).isEnabled());
        // Exactly one GoldEggEventBean arrives for the single paid claim.
        assertEquals(1, eggs.seen.size());
    }

    /** Today's charge coins all received: the collect button stays shut and says so. */
    @Test
    public void dailyQuotaUsedUpRefusesTheClaim() throws Exception {
        // Claims taskId 1 straight from the backend until it answers with a code other than "200";
        // the check inside the loop makes sure the balance never goes past 300, and the quota is
        // 300 once the loop ends.
        RequestBody task = RequestBody.create(MediaType.get("application/json"), "{\"taskId\":1}");
        while ("200".equals(CoinManager.INSTANCE.api().receiveChargeCoin(task).blockingFirst().code)) {
            assertTrue(backend.server.coins() <= 300);
        }
        UserSession.init().saveUserId("u1");
        adSwitchesFromTheBackend();
        battery(BatteryManager.BATTERY_PLUGGED_USB, 40);
        RechargeGetMoneyFragment page = chargeTab();
        waitFor("charging panel", () -> view(page, R.id.charge_layout).getVisibility() == View.VISIBLE);
        // Even after 300 seconds of charging the button stays disabled, because the quota is used
        // up on the server side.
        advance(300);
        assertFalse(view(page, R.id.get_charge_coin_button).isEnabled());
        view(page, R.id.get_charge_coin_btn).performClick();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // The press shows the quota-used toast and leaves the balance at 300.
        assertEquals("今日奖励已领取完，请明日再来", ShadowToast.getTextOfLatestToast());
        assertEquals(300, backend.server.coins());
    }

    /**
     * Not charging: a coin bubble pays after its video; the fourth press of a collect button offers the
     * float window, whose coin is paid on return; the next press pays the pool.
     */
    @Test
    public void bubblesFloatWindowCoinAndPool() throws Exception {
        // Two direct claims put 40 coins in the balance before the page opens.
        RequestBody task = RequestBody.create(MediaType.get("application/json"), "{\"taskId\":1}");
        CoinManager.INSTANCE.api().receiveChargeCoin(task).blockingFirst();
        CoinManager.INSTANCE.api().receiveChargeCoin(task).blockingFirst();
        UserSession.init().saveUserId("u1");
        // The stored press count is set ahead, so the first collect press below is the one that
        // offers the float window.
        PrefsStore.putInt("key_recharge_get_money_button_count", 4);
        adSwitchesFromTheBackend();
        battery(0, 70);
        RechargeGetMoneyFragment page = chargeTab();
        waitFor("the pool", () -> view(page, R.id.un_charge_can_steal_layout).getVisibility() == View.VISIBLE);
        // The pool shows 20 coins waiting to be collected.
        assertEquals("当前待领取20金币", text(page.requireView(), R.id.un_charge_get_coin_label));
        ViewGroup bubbles = (ViewGroup) view(page, R.id.floatCoinView);
        waitFor("bubbles", () -> bubbles.getChildCount() == 4);
        Dialog before = ShadowDialog.getLatestDialog();
        // findViewWithTag compares with equals, so the Integer 12 finds the bubble tagged with
        // that value.
        bubbles.findViewWithTag(12).performClick();
        watchTheVideo(before);
        // The 40 from the two direct claims plus the bubble's 10.
        waitFor("bubble paid", () -> backend.server.coins() == 40 + 10);

        view(page, R.id.get_un_charge_coin_btn).performClick();
        pressInLastDialog(R.id.float_window_open);
        Intent permission = nextStarted(page.requireActivity());
        // The float window asks for overlay permission with an intent that carries this app's
        // package URI.
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, permission.getAction());
        assertEquals(Uri.parse("package:" + page.requireContext().getPackageName()), permission.getData());
        // Delivering RESULT_OK as if the user had returned from settings; the one-second idle runs
        // the delayed work that pays the float-window coin, 50 on top of 50.
        shadowOf(page.requireActivity()).receiveResult(permission, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor("float-window coin paid", () -> backend.server.coins() == 50 + 50);

        view(page, R.id.get_un_charge_coin_btn).performClick();
        // The next press pays the pool's 20, making 120, and the shown coin count then catches up
        // with the backend.
        waitFor("pool paid", () -> backend.server.coins() == 100 + 20);
        waitFor("the coin count", () -> "120".equals(text(page.requireView(), R.id.tvCoinNum)));
    }

    /** The page's own screen, opened by deep link: signed out the claim opens login; signed in it pays. */
    @Test
    public void deepLinkedChargePageClaimsBehindLogin() throws Exception {
        adSwitchesFromTheBackend();
        battery(BatteryManager.BATTERY_PLUGGED_USB, 40);
        DispatcherActivity dispatcher = Robolectric.buildActivity(DispatcherActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("cleanking://app/native?name=RechargeGetMoneyActivity"))).setup().get();
        Intent opened = null;
        // Drains every screen the dispatcher started and keeps the charge page's intent.
        for (Intent i; (i = shadowOf(dispatcher).getNextStartedActivity()) != null; ) {
            if (RechargeGetMoneyActivity.class.getName().equals(i.getComponent().getClassName())) opened = i;
        }
        assertNotNull(opened);
        RechargeGetMoneyActivity page = Robolectric.buildActivity(RechargeGetMoneyActivity.class, opened).setup().get();
        waitFor("charging panel", () -> page.findViewById(R.id.charge_layout).getVisibility() == View.VISIBLE);
        advance(180);
        // 180 seconds of charging make 22 coins, enough for one claim of 20, so the button is
        // enabled while still signed out.
        assertTrue(page.findViewById(R.id.get_charge_coin_button).isEnabled());

        page.findViewById(R.id.get_charge_coin_btn).performClick();
        assertEquals(LoginWeiChatActivity.class.getName(), nextStarted(page).getComponent().getClassName());
        // Signed out, the press opens login and the balance stays at 0.
        assertEquals(0, backend.server.coins());

        // Signing in on the same page is enough for the next press to pay; the page is not
        // reopened.
        UserSession.init().saveUserId("u1");
        page.findViewById(R.id.get_charge_coin_btn).performClick();
        waitFor("the offer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog offer = ShadowDialog.getLatestDialog();
        pressInLastDialog(R.id.coin_dialog_button);
        watchTheVideo(offer);
        waitFor("the coin count", () -> "20".equals(text(page.getWindow().getDecorView(), R.id.tvCoinNum)));
        assertEquals(20, backend.server.coins());
    }

    /** Once unplugged, the charging refresh stops: the stage texts stay grey. */
    @Test
    public void unpluggingStopsTheChargingRefresh() throws Exception {
        battery(BatteryManager.BATTERY_PLUGGED_USB, 40);
        RechargeGetMoneyActivity page = Robolectric.buildActivity(RechargeGetMoneyActivity.class).setup().get();
        waitFor("charging panel", () -> page.findViewById(R.id.charge_layout).getVisibility() == View.VISIBLE);
        advance(30);
        TextView quick = page.findViewById(R.id.charge_quick_text);
        // While charging, the stage text uses the color_24C590 resource color.
        assertEquals(page.getResources().getColor(R.color.color_24C590), quick.getCurrentTextColor());

        battery(0, 40);
        advance(3);
        // 3 seconds after unplugging the text turns grey, 0x66000000, and 60 seconds more leave it
        // grey, so no charging refresh recolors it.
        assertEquals(0x66000000, quick.getCurrentTextColor());
        advance(60);
        assertEquals(0x66000000, quick.getCurrentTextColor());
    }

    /** Plugged in while the backend cannot be reached: the charge rule is asked for again, and the coins start. */
    @Test
    public void chargeRuleIsAskedAgainAfterANetworkError() throws Exception {
        // With the IO scheduler set to trampoline, the request to the unreachable backend runs and
        // fails on the calling thread, so its failure is handled before the first check.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        backend.server.setReachable(false);
        battery(BatteryManager.BATTERY_PLUGGED_USB, 50);
        List<Integer> chargeOn = new ArrayList<>();
        ChargeCoinManager manager = ChargeCoinManager.Companion.getInstance();
        ChargeCoinManager.OnChargeListener listener = monitorChargeOn(manager, chargeOn);
        shadowOf(Looper.getMainLooper()).idle();
        // No charge rule has arrived yet, so there is no charge-on despite the charger.
        assertTrue(chargeOn.isEmpty());

        backend.server.setReachable(true);
        // With the backend reachable again, the 3 seconds let the clock run the next ask for the
        // rule, and charge-on follows with 10 coins.
        advance(3);
        waitFor("charge on", () -> !chargeOn.isEmpty());
        manager.removeListener(listener);
        assertEquals(Collections.singletonList(10), chargeOn);
    }

    /** The charge tab, unplugged, with its panel shown. */
    private RechargeGetMoneyFragment unpluggedChargeTab() throws InterruptedException {
        battery(0, 60);
        // The controller is kept in main so that tests can close the activity later.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.main_tab_charge).performClick();
        RechargeGetMoneyFragment page = (RechargeGetMoneyFragment) main.get().getSupportFragmentManager().findFragmentByTag("charge_page");
        waitFor("not-charging panel", () -> page.requireView().findViewById(R.id.un_charge_layout).getVisibility() == View.VISIBLE);
        return page;
    }

    @Test
    public void aClosedPageNoLongerHearsTheCharger() throws Exception {
        RechargeGetMoneyFragment page = unpluggedChargeTab();
        // The activity is destroyed before the charger is plugged in; afterwards the page must
        // still report no charging.
        main.pause().stop().destroy();

        battery(BatteryManager.BATTERY_PLUGGED_USB, 60);
        advance(3);
        assertFalse(page.isCharge());
    }

    @Test
    public void aClosedPageStopsItsRefresh() throws Exception {
        List<Throwable> errors = new ArrayList<>();
        // Every error routed to RxJavaPlugins lands in this list. After the page is destroyed, 60
        // seconds of timers must add none.
        RxJavaPlugins.setErrorHandler(errors::add);
        unpluggedChargeTab();
        main.pause().stop().destroy();

        advance(60);
        assertEquals(new ArrayList<Throwable>(), errors);
    }

    @Test
    public void coinsInThePoolReplaceTheEmptyPanel() throws Exception {
        RechargeGetMoneyFragment page = unpluggedChargeTab();
        // One claim straight to the backend puts coins into the pool on the server side, without
        // the page knowing.
        CoinManager.INSTANCE.api().receiveChargeCoin(
                RequestBody.create(MediaType.get("application/json"), "{\"taskId\":1}")).blockingFirst();

        // Posting UserInfoEvent makes the page ask again; the pool panel must then replace the
        // empty one.
        EventBus.getDefault().post(new UserInfoEvent(null));
        View steal = page.requireView().findViewById(R.id.un_charge_can_steal_layout);
        waitFor("the pool", () -> steal.getVisibility() == View.VISIBLE);
        assertFalse(page.requireView().findViewById(R.id.un_charge_layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theGaugeTicksCircleTheArcCenter() throws Exception {
        ArcProgressBar gauge = unpluggedChargeTab().requireView().findViewById(R.id.arcProgressBar);
        // A Canvas with no bitmap; the ShadowCanvas records each drawn line so the first tick can
        // be read back.
        Canvas canvas = new Canvas();
        gauge.draw(canvas);
        // the first tick points straight up from the center
        ShadowCanvas.LinePaintHistoryEvent tick = shadowOf(canvas).getDrawnLine(0);
        // A height above 0 shows the gauge was laid out, so its center and radius are real values.
        assertTrue(gauge.getHeight() > 0);
        // The first tick's startY lies one inner dotted radius above mArcCenterY, within 1 pixel.
        assertEquals(gauge.mArcCenterY - gauge.mInsideDottedLineRadius, tick.startY, 1);
    }

    @Test
    public void aFullGaugeWithOtherTicksSweepsHalfACircle() {
        // Built directly with a dotted_line_count of 60 and laid out at 190 by 100, with no page
        // around it.
        ArcProgressBar gauge = new ArcProgressBar(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.dotted_line_count, "60").build());
        gauge.layout(0, 0, 190, 100);
        gauge.setProgress(100);
        Canvas canvas = new Canvas();
        // At progress 100 the progress arc, the second arc drawn, sweeps exactly 180 degrees.
        gauge.draw(canvas);
        // the background arc, then the progress arc
        assertEquals(180, shadowOf(canvas).getDrawnArc(1).sweepAngle, 0);
    }
}
