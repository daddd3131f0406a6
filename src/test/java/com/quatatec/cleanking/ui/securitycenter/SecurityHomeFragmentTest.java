/*
 * Drives the security tab of the main screen end to end. A sticky battery broadcast and a stored
 * ad-switch list are set up first, then the main activity is built and the security tab is
 * clicked. The page, found by its fragment tag, is checked for temperature, memory and ad slots.
 * Tapping the temperature card must then start the cooling screen and log an analytics click.
 */
package com.quatatec.cleanking.ui.securitycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.main.activity.MainActivity;
import com.quatatec.cleanking.ui.main.activity.PhoneCoolingActivity;
import com.quatatec.cleanking.ui.main.bean.SwitchInfoList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import unnamed.AdConfigManager;
import unnamed.PageKeys;

/** The security tab: the phone's state, its tools and its two feed ads. */
@RunWith(RobolectricTestRunner.class)
public class SecurityHomeFragmentTest {

    @Before
    public void setUp() {
        // Every RxJava io() scheduler is replaced by the trampoline, so background loads finish on
        // the calling thread before the next step and the assertions need no waiting.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Passing null restores the default io scheduler, so the replacement does not leak into
        // later tests in the same process.
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    @Test
    public void securityTabShowsThePhoneStateAndOpensItsTools() {
        // Battery temperature is reported in tenths of a degree Celsius, so 452 must appear as
        // 45.2 below; the broadcast is sticky, so a receiver registered later by the page still
        // gets it.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 452));
        SwitchInfoList switches = new SwitchInfoList();
        switches.data = new ArrayList<>();
        // Slot one is open and slot two closed; the page must fill only the open one, as the child
        // counts of ad_one (1) and ad_two (0) check.
        switches.data.add(slot(PageKeys.ADVERT_POSITION_ADVERT1, true));
        switches.data.add(slot(PageKeys.ADVERT_POSITION_ADVERT2, false));
        // Saved before the main activity is built so the switches are in place when the page first
        // loads its ads.
        AdConfigManager.getInstance().saveSwitchInfoList(switches);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_security).performClick();
        // Runs the queued fragment transaction and view work of the tab switch; without it the
        // fragment lookup below can come back empty.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup page = (ViewGroup) main.getSupportFragmentManager().findFragmentByTag("security_center_page").getView();
        ViewGroup temperature = page.findViewById(R.id.device_temperature);
        assertEquals("45.2", ((TextView) temperature.findViewById(R.id.tv_percent)).getText().toString());
        assertEquals("温度偏高，建议降温", ((TextView) temperature.findViewById(R.id.tv_content3)).getText().toString());
        ViewGroup memory = page.findViewById(R.id.device_memory);
        // Only the prefix is checked, because the used-memory figure depends on the emulated
        // device.
        assertTrue(((TextView) memory.findViewById(R.id.tv_content1)).getText().toString().startsWith("已用 "));
        assertEquals(1, ((ViewGroup) page.findViewById(R.id.ad_one)).getChildCount());
        assertEquals(0, ((ViewGroup) page.findViewById(R.id.ad_two)).getChildCount());

        // The tap must both start the cooling activity and write a log line under the analytics
        // tag, which ShadowLog captures.
        temperature.performClick();
        assertEquals(PhoneCoolingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ShadowLog.getLogsForTag("AnalyticsTracker").stream().anyMatch(log -> log.msg.contains("降温点击")));
    }

    /**
     * Builds one switch entry under the security home feed config key; the advert id is derived
     * from the position, as feed_ followed by the position constant.
     */
    private static SwitchInfoList.DataBean slot(String position, boolean open) {
        SwitchInfoList.DataBean bean = new SwitchInfoList.DataBean();
        bean.configKey = PageKeys.PAGE_SECURITY_HOME_FEED_ADV_GJ_3_4_0;
        bean.advertPosition = position;
        bean.isOpen = open;
        bean.advertId = "feed_" + position;
        return bean;
    }
}
