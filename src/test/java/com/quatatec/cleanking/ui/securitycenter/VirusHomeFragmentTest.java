/*
 * Checks the virus home fragment hosted alone in a bare FragmentActivity. The tests cover its
 * presenter wiring and show that feed ads fill only the slots whose switches are open. They check
 * that the assets-protection bar explains the overlay permission in a dialog before opening its
 * settings screen, and that the head view warns while that permission is missing. Each test builds
 * its own host through add(), and io()-scheduled RxJava work runs inline on the test thread.
 */
package com.quatatec.cleanking.ui.securitycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.main.bean.SwitchInfoList;
import com.quatatec.cleanking.ui.viruscenter.view.VirusHomeHeadView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import unnamed.AdConfigManager;
import unnamed.PageKeys;
import unnamed.VirusHomePresenter;

@RunWith(RobolectricTestRunner.class)
public class VirusHomeFragmentTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    /**
     * Adds a fresh fragment to the host's content view with commitNow, so its view and presenter
     * exist as soon as this returns rather than after a later looper pass.
     */
    private static VirusHomeFragment add() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VirusHomeFragment fragment = new VirusHomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void addedFragmentGetsItsPresenter() {
        VirusHomeFragment fragment = add();
        assertTrue(fragment.mPresenter instanceof VirusHomePresenter);
        // assertSame checks identity: the presenter holds this very fragment instance as its view.
        assertSame(fragment, fragment.mPresenter.mView);
    }

    @Test
    public void feedAdsGoOnlyIntoOpenSlots() {
        SwitchInfoList switches = new SwitchInfoList();
        switches.data = new ArrayList<>();
        switches.data.add(slot(PageKeys.ADVERT_POSITION_ADVERT1, true));
        switches.data.add(slot(PageKeys.ADVERT_POSITION_ADVERT2, false));
        AdConfigManager.getInstance().saveSwitchInfoList(switches);

        VirusHomeFragment fragment = add();
        // Requests both feed ads from the presenter directly. The loop below then runs one
        // main-looper task at a time, stopping once slot one has a child or after 100 tasks, so a
        // missing ad fails the assertion instead of spinning forever.
        fragment.mPresenter.loadAllFeedAdv();
        // the ad comes through the main looper, where the head view's animation keeps running too
        for (int i = 0; i < 100 && fragment.getPosition1AdvContainer().getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(1, fragment.getPosition1AdvContainer().getChildCount());
        // Slot two's switch is closed, so its container must stay empty even after slot one was
        // filled.
        assertEquals(0, fragment.getPosition2AdvContainer().getChildCount());
    }

    @Test
    public void assetsProtectionExplainsTheFloatPermissionBeforeItsSettings() {
        VirusHomeFragment fragment = add();
        fragment.getView().findViewById(R.id.bar_assets).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // While the dialog is unanswered, no activity may have been started.
        assertNull(shadowOf(fragment.requireActivity()).getNextStartedActivity());

        // Confirming must close the dialog, set the fragment's flag for the pending permission
        // trip and start the overlay-permission settings screen.
        dialog.findViewById(R.id.tv_ok).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(fragment.getGotoFloatPermission());
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                shadowOf(fragment.requireActivity()).getNextStartedActivity().getAction());
    }

    @Test
    public void headWarnsWhileTheFloatPermissionIsMissing() {
        VirusHomeFragment fragment = add();
        // Lets 50 ms of main-looper time pass so the head view can show its state text, here the
        // risk warning.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals("可能有风险", ((TextView) fragment.getView().findViewById(R.id.tv_des)).getText().toString());
        // as the page's pause does: the warning animation replays until then
        ((VirusHomeHeadView) fragment.getView().findViewById(R.id.headView)).pauseHeadAnimation();
    }

    /**
     * Same shape as the security test's helper, but under the virus home feed config key.
     */
    private static SwitchInfoList.DataBean slot(String position, boolean open) {
        SwitchInfoList.DataBean bean = new SwitchInfoList.DataBean();
        bean.configKey = PageKeys.PAGE_VIRUS_HOME_FEED_ADV_GJ_4_2_0;
        bean.advertPosition = position;
        bean.isOpen = open;
        bean.advertId = "feed_" + position;
        return bean;
    }
}
