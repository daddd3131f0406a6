package com.quatatec.cleanking.ui.newclean.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.battery.BatteryCheckActivity;
import com.quatatec.cleanking.ui.battery.RechargeGetMoneyActivity;
import com.quatatec.cleanking.ui.main.activity.ImageManagerActivity;
import com.quatatec.cleanking.ui.main.activity.MainActivity;
import com.quatatec.cleanking.ui.main.activity.PhoneAccessActivity;
import com.quatatec.cleanking.ui.newclean.activity.NowCleanActivity;
import com.quatatec.cleanking.ui.toolbox.VirusLibraryUpdateActivity;
import com.quatatec.cleanking.ui.viruscenter.VirusHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ClickThrottle;

@RunWith(RobolectricTestRunner.class)
public class NewPlusCleanMainFragmentTest {
    private MainActivity main;
    private NewPlusCleanMainFragment home;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home = (NewPlusCleanMainFragment) main.getSupportFragmentManager().findFragmentByTag("home_page");
    }

    private String opens(View view) {
        ClickThrottle.reset();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void homeTabCardsOpenTheirScreens() {
        assertEquals(NowCleanActivity.class.getName(), opens(home.getView().findViewById(R.id.view_lottie_top_center)));
        View cards = home.homeMainTableView;
        assertEquals(PhoneAccessActivity.class.getName(), opens(cards.findViewById(R.id.cardFive1)));
        assertEquals(VirusHomeActivity.class.getName(), opens(cards.findViewById(R.id.cardFive2)));
        assertEquals(ImageManagerActivity.class.getName(), opens(cards.findViewById(R.id.cardFive3)));
        assertEquals(BatteryCheckActivity.class.getName(), opens(cards.findViewById(R.id.cardFive4)));
        assertEquals(RechargeGetMoneyActivity.class.getName(), opens(cards.findViewById(R.id.cardFive6)));
        assertEquals(VirusHomeActivity.class.getName(), opens(home.cardSecurity));
        assertEquals(VirusLibraryUpdateActivity.class.getName(), opens(home.cardVirusWarehouseUpdate));
    }

    @Test
    public void newsListHoldsNoArticlesWhileTheRiskEngineIsUnlicensed() throws Exception {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertSame(home.informationAdapter, home.informationRecyclerView.getAdapter());
        assertEquals(0, home.informationRecyclerView.getAdapter().getItemCount());
        assertEquals(0, home.informationRecyclerView.getChildCount());
    }
}
