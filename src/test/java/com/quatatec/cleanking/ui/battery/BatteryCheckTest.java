/*
 * Checks the battery page under Robolectric against a sticky battery broadcast set before each
 * test: level 55 of 100, overheat health, temperature 312, voltage 4235 and technology Li-poly.
 * One test reaches the page through DispatcherActivity's deep link and compares every figure it
 * shows. Another checks that a recreated page holds exactly one fragment. The last opens the
 * one-key optimize page, goes back to the figures, and closes the page with the back arrow.
 */
package com.quatatec.cleanking.ui.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.TextView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.scheme.ui.DispatcherActivity;
import com.quatatec.cleanking.ui.battery.fragment.BatteryOptimizeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActivityStackManager;
import unnamed.BatteryInfoReader;
import unnamed.ClickThrottle;

@RunWith(RobolectricTestRunner.class)
public class BatteryCheckTest {

    @Before
    public void freshApp() {
        // Removes the top activity until ActivityStackManager reports none, so screens left by an
        // earlier test cannot change which page the dispatcher opens.
        for (Activity top; (top = ActivityStackManager.getTopActivity()) != null; ) {
            ActivityStackManager.removeActivity(top);
        }
        // Resets ClickThrottle so a click from an earlier test cannot make this test's clicks look
        // too fast and get dropped.
        ClickThrottle.reset();
        // Sticky, so the page gets these values when it registers for ACTION_BATTERY_CHANGED, even
        // though the broadcast is sent before the page exists.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 55)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_OVERHEAT)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4235)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-poly"));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The deep link opens the battery page, which shows what the battery broadcast reports. */
    @Test
    public void deepLinkOpensThePageWithTheBroadcastValues() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("cleanking://app/native?name=BatteryCheckActivity"));
        DispatcherActivity dispatcher = Robolectric.buildActivity(DispatcherActivity.class, link).setup().get();
        Intent opened = null;
        // The dispatcher may start more than one screen; the loop drains every started intent and
        // keeps the battery page's, leaving opened null if none matched.
        for (Intent i; (i = shadowOf(dispatcher).getNextStartedActivity()) != null; ) {
            if (BatteryCheckActivity.class.getName().equals(i.getComponent().getClassName())) opened = i;
        }
        assertNotNull("the deep link opens the battery page", opened);

        BatteryCheckActivity page = Robolectric.buildActivity(BatteryCheckActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Each figure traced from the broadcast: level 55 of scale 100 gives " 55%" with its
        // leading space, 312 gives 31.2℃, 4235 gives 4.2V, and overheat health gives its own
        // label.
        assertEquals(" 55%", text(page, R.id.tv_surplus_percent));
        assertEquals("过热", text(page, R.id.tv_health));
        assertEquals("31.2℃", text(page, R.id.tv_temperature));
        assertEquals("4.2V", text(page, R.id.tv_voltage));
        assertEquals("Li-poly", text(page, R.id.tv_technology));
        // The total capacity is read through BatteryInfoReader instead of being fixed in the test.
        // The current capacity is total * 55 / 100 in double arithmetic, so a total of 4000.0
        // would show as "2200.0mAh", in the same string form the page uses.
        double total = new BatteryInfoReader(page).getTotalCapacity();
        assertEquals(total + "mAh", text(page, R.id.tv_total_capacity));
        assertEquals(total * 55 / 100 + "mAh", text(page, R.id.tv_current_capacity));
        assertEquals(" 1 ", text(page, R.id.tv_available_hour));
    }

    @Test
    public void recreatedPageShowsOneInfoPage() {
        BatteryCheckActivity page = Robolectric.buildActivity(BatteryCheckActivity.class).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreate the fragment manager restores the page's fragment; a second info fragment
        // added on top would make this count 2.
        assertEquals(1, page.getSupportFragmentManager().getFragments().size());
    }

    /** One-key optimize shows the optimize page; back returns to the figures, and the back arrow closes the page. */
    @Test
    public void optimizeThenBack() {
        BatteryCheckActivity page = Robolectric.buildActivity(BatteryCheckActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The click replaces frame_layout's fragment with BatteryOptimizeFragment; idling the
        // looper runs that transaction before it is looked up.
        page.findViewById(R.id.btn_onkey_optimize).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof BatteryOptimizeFragment);
        assertTrue(text(page, R.id.tv_optimize_result).startsWith("已停止"));

        // Back undoes the replacement, so the figures page shows the same 55% again; the back
        // arrow then finishes the activity itself.
        page.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(" 55%", text(page, R.id.tv_surplus_percent));
        page.findViewById(R.id.img_back).performClick();
        assertTrue(page.isFinishing());
    }
}
