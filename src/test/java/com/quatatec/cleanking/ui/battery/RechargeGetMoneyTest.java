package com.quatatec.cleanking.ui.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.quatatec.cleanking.app.injector.module.AppModule;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.ui.newclean.fragment.RechargeGetMoneyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.CleanKingServer;
import unnamed.ChargeCoinManager;
import unnamed.ReChargeGoldCoinPresenter;
import unnamed.RechargeGetMoneyPresenter;

@RunWith(RobolectricTestRunner.class)
public class RechargeGetMoneyTest {
    private CleanKingServer server;

    @Before
    public void setUp() throws Exception {
        server = CleanKingServer.start();
        System.setProperty(AppModule.API_KEY, server.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(AppModule.API_KEY);
        server.stop();
    }

    @Test
    public void activityGetsPresenterAndModel() {
        RechargeGetMoneyActivity activity = Robolectric.buildActivity(RechargeGetMoneyActivity.class).setup().get();
        assertTrue(activity.mPresenter instanceof RechargeGetMoneyPresenter);
        assertTrue(activity.mPresenter.model instanceof MainModel);
    }

    @Test
    public void fragmentGetsGoldCoinPresenter() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RechargeGetMoneyFragment fragment = new RechargeGetMoneyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertTrue(fragment.mPresenter instanceof ReChargeGoldCoinPresenter);
    }

    /** Plugged in before the charge rule is known: the coins start once the rule arrives. */
    @Test
    public void chargingStartsCoinsWhenTheRuleArrives() throws Exception {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
                new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB));
        List<Integer> chargeOn = new ArrayList<>();
        ChargeCoinManager.OnChargeListener listener = new ChargeCoinManager.OnChargeListener() {
            public void onChargeOn(int coinNum) { chargeOn.add(coinNum); }
            public void onAddCoinNum(int coinNum, com.quatatec.cleanking.ui.main.bean.ChargeConfigBean.ChargeConfig c) { }
            public void onChargeOff() { }
            public void forbidThisTask() { }
        };
        ChargeCoinManager manager = ChargeCoinManager.Companion.getInstance();
        manager.addListener(listener);
        manager.startMonitoring();
        for (int i = 0; i < 50 && chargeOn.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        manager.removeListener(listener);
        assertEquals(Collections.singletonList(10), chargeOn);
    }
}
