/*
 * Checks MainActivity's bottom tabs and back handling. shown picks out the single fragment that is
 * not hidden, so tab switches are judged by which page is visible, not by which fragments exist.
 * The tab test walks home, security, charge, mine and back to home. It checks selection state, the
 * remembered previous page id, and that each page is created once and afterwards only shown or
 * hidden. The back test expects ExitRetainDialog rather than an immediate finish.
 */
package com.quatatec.cleanking.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.main.activity.MainActivity;
import com.quatatec.cleanking.ui.main.dialog.ExitRetainDialog;
import com.quatatec.cleanking.ui.newclean.fragment.MineFragment;
import com.quatatec.cleanking.ui.newclean.fragment.NewPlusCleanMainFragment;
import com.quatatec.cleanking.ui.newclean.fragment.RechargeGetMoneyFragment;
import com.quatatec.cleanking.ui.securitycenter.SecurityHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Fails the test if more than one fragment is visible, and returns null if every fragment is
     * hidden.
     */
    private static Fragment shown(MainActivity activity) {
        Fragment visible = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                assertTrue("one page at a time", visible == null);
                visible = fragment;
            }
        }
        return visible;
    }

    @Test
    public void tabsSwitchPagesAndRememberThePageBefore() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(activity) instanceof NewPlusCleanMainFragment);
        assertTrue(activity.findViewById(R.id.main_tab_home).isSelected());
        // No page came before home, so the remembered page id starts empty.
        assertEquals("", activity.getLastFragmentPageId());

        activity.findViewById(R.id.main_tab_security).performClick();
        assertTrue(shown(activity) instanceof SecurityHomeFragment);
        activity.findViewById(R.id.main_tab_charge).performClick();
        assertTrue(shown(activity) instanceof RechargeGetMoneyFragment);
        // After security and then charge, the remembered page is security's id,
        // security_center_page, and the security tab is no longer selected.
        assertEquals("security_center_page", activity.getLastFragmentPageId());
        assertFalse(activity.findViewById(R.id.main_tab_security).isSelected());
        activity.findViewById(R.id.main_tab_mine).performClick();
        assertTrue(shown(activity) instanceof MineFragment);

        // The fragment tagged home_page is captured before returning home, so the later assertSame
        // shows it was reused.
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag("home_page");
        activity.findViewById(R.id.main_tab_home).performClick();
        assertSame("a page is kept, not made again", home, shown(activity));
        // Four tabs give four fragments in total; revisiting a tab adds none.
        assertEquals(4, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void backAsksToStayAndExitCloses() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        Dialog retain = ShadowDialog.getLatestDialog();
        assertTrue(retain instanceof ExitRetainDialog);
        // The exit button is found by position, as the third child of the view that holds
        // adContainer.
        ViewGroup root = (ViewGroup) ((ExitRetainDialog) retain).adContainer.getParent();
        root.getChildAt(2).performClick();
        assertTrue(activity.isFinishing());
    }
}
