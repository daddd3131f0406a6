/*
 * Tests the home tab of MainActivity. setUp builds the activity through a controller kept for
 * later lifecycle calls, idles the main looper and finds the fragment by the tag "home_page". The
 * tests check which activity each home card starts, and fake system memory to check the speed-up
 * card's text and color across a pause and resume. They also confirm the news list stays empty,
 * and walk the first-launch permission reminder and the home guide dialogs. The click throttle is
 * reset before each counted click so consecutive taps are not dropped.
 */
package com.quatatec.cleanking.ui.newclean.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.battery.BatteryCheckActivity;
import com.quatatec.cleanking.ui.battery.RechargeGetMoneyActivity;
import com.quatatec.cleanking.ui.main.activity.ImageManagerActivity;
import com.quatatec.cleanking.ui.main.activity.MainActivity;
import com.quatatec.cleanking.ui.main.activity.PhoneAccessActivity;
import com.quatatec.cleanking.ui.newclean.activity.NowCleanActivity;
import com.quatatec.cleanking.ui.newclean.dialog.GuideHomeDialog;
import com.quatatec.cleanking.ui.newclean.dialog.LaunchPermissionRemindDialog;
import com.quatatec.cleanking.ui.toolbox.VirusLibraryUpdateActivity;
import com.quatatec.cleanking.ui.viruscenter.VirusHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ClickThrottle;

@RunWith(RobolectricTestRunner.class)
public class NewPlusCleanMainFragmentTest {
    /**
     * Kept so a test can pause and resume the same activity, which makes the fragment refresh its
     * cards.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private NewPlusCleanMainFragment home;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        home = (NewPlusCleanMainFragment) main.getSupportFragmentManager().findFragmentByTag("home_page");
    }

    /**
     * If the click starts no activity, getNextStartedActivity returns null and this throws a
     * NullPointerException, which fails the calling assertion.
     */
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

    /** The speed-up card shows the memory in use in red; after a speed-up, the memory it left in green. */
    @Test
    public void speedUpCardTurnsGreenAfterASpeedUp() {
        // Before any speed-up, the figure uses the red color. The speed-up runs while 42% of
        // memory is in use, and the card is refreshed with 90% in use. It must still read 42% and
        // turn green, so it shows the value left by the speed-up rather than the current one.
        TextView figure = home.homeMainTableView.findViewById(R.id.cardFive1).findViewById(R.id.tv_card_content);
        assertEquals(main.getColor(R.color.home_content_red), figureColor(figure));
        memoryInUse(42);
        ClickThrottle.reset();
        home.homeMainTableView.findViewById(R.id.cardFive1).performClick();
        // Builds the started speed-up activity from the captured intent so its own work runs while
        // memory reads 42% in use.
        Robolectric.buildActivity(PhoneAccessActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        memoryInUse(90);
        // Pausing and resuming refreshes the card after memory was raised to 90% in use.
        controller.pause().resume();
        assertEquals("内存占用42%", figure.getText().toString());
        assertEquals(main.getColor(R.color.home_content_green), figureColor(figure));
    }

    /**
     * With totalMem fixed at 100, availMem is 100 minus the percent; for 42 it is 58, so 42% reads
     * as in use.
     */
    private void memoryInUse(int percent) {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 100;
        memory.availMem = 100 - percent;
        shadowOf(main.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
    }

    /**
     * Reads the color of the first ForegroundColorSpan; the cast throws if the text is not
     * Spanned, and the index throws if it has no color span.
     */
    private static int figureColor(TextView figure) {
        Spanned text = (Spanned) figure.getText();
        return text.getSpans(0, text.length(), ForegroundColorSpan.class)[0].getForegroundColor();
    }

    @Test
    public void newsListHoldsNoArticlesWhileTheRiskEngineIsUnlicensed() throws Exception {
        // Waits about 200 ms in ten steps, idling the main looper each time, so any background
        // load has had time to post its results.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The list must still hold the fragment's own adapter, with no items and no child views.
        assertSame(home.informationAdapter, home.informationRecyclerView.getAdapter());
        assertEquals(0, home.informationRecyclerView.getAdapter().getItemCount());
        assertEquals(0, home.informationRecyclerView.getChildCount());
    }

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstShowRemindsOfPermissionsThenGuidesToTheCleanButton() {
        // On a first launch, the permission reminder is already the latest dialog after setUp, and
        // its next button requests external storage read access first.
        Dialog remind = ShadowDialog.getLatestDialog();
        assertTrue(remind instanceof LaunchPermissionRemindDialog);
        click(remind.findViewById(R.id.tv_next));
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide instanceof GuideHomeDialog && guide.isShowing());
        // The first next tap showed step 2. Each tap in this loop shows that step's panel while
        // the first panel stays hidden, and the tap after step 4 closes the guide.
        for (int step = 2; step <= 4; step++) {
            click(guide.findViewById(R.id.iv_guide_next));
            assertEquals(View.VISIBLE, guide.findViewById(step == 4 ? R.id.guide_ll04 : step == 3 ? R.id.guide_ll03 : R.id.guide_ll02).getVisibility());
            assertEquals(View.GONE, guide.findViewById(R.id.guide_ll01).getVisibility());
        }
        click(guide.findViewById(R.id.iv_guide_next));
        assertFalse(guide.isShowing());

        // Once the guide closes, a finger view is added to the activity; tapping it opens the
        // clean screen and removes the view.
        View finger = main.findViewById(R.id.guide_finger);
        assertEquals(NowCleanActivity.class.getName(), opens(finger));
        assertNull(main.findViewById(R.id.guide_finger));
    }

    @Test
    public void laterShowsWithPermissionsShowNoDialog() {
        // Leaving the reminder with its stop button and the guide with its close button must
        // request no permission.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_stop));
        Dialog guide = ShadowDialog.getLatestDialog();
        click(guide.findViewById(R.id.iv_close));
        assertFalse(guide.isShowing());
        assertNull(shadowOf(main).getLastRequestedPermission());
        main.finish();
        // With both storage permissions granted and Robolectric's dialog tracking cleared, a newly
        // built MainActivity shows no dialog and no finger view.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowDialog.reset();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(again.findViewById(R.id.guide_finger));
    }
}
