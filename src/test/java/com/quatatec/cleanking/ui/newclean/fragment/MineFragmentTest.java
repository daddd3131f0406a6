/*
 * Tests the Mine tab of MainActivity against a local test server supplied by a JUnit rule. Each
 * test replaces RxJava's io scheduler with a synchronous one, builds the activity and opens the
 * tab with its bottom-bar button. It then drives the sign-in card, the daily task list and the
 * menu rows, checking bound views, dialogs, started activities and the server's coin balance.
 * Every helper click idles the main looper so posted UI work finishes before assertions run, and
 * tearDown idles once more and restores the scheduler.
 */
package com.quatatec.cleanking.ui.newclean.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.login.activity.LoginWeiChatActivity;
import com.quatatec.cleanking.ui.main.activity.MainActivity;
import com.quatatec.cleanking.ui.main.activity.WhiteListSettingActivity;
import com.quatatec.cleanking.ui.main.bean.SignEntity;
import com.quatatec.cleanking.ui.newclean.activity.GoldCoinSuccessActivity;
import com.quatatec.cleanking.ui.usercenter.activity.UserLoadH5Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.BackendRule;
import unnamed.UserSession;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    /**
     * JUnit applies this rule around each test; its server supplies the base URL and coin balance
     * the tests read, and it is advanced a day with nextDay.
     */
    @Rule
    public final BackendRule backend = new BackendRule();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Set before the activity is built, so io work started during creation also runs inline on
        // the calling thread and has finished when the next step runs.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        idle(); // lets Butter Knife's debounced clicks take taps again, for the next test
        // Passing null restores RxJava's default io scheduler so the override does not leak into
        // later tests.
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The cast fails if another fragment holds the tag "my_home_page", and a missing fragment
     * returns null and fails at its first use.
     */
    private MineFragment openMineTab() {
        main.findViewById(R.id.main_tab_mine).performClick();
        idle();
        return (MineFragment) main.getSupportFragmentManager().findFragmentByTag("my_home_page");
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Adds up each day's isCollect, so the result counts signed tiles as long as each day holds 0
     * or 1; seven days with two of them at 1 give 2.
     */
    private static int signedTiles(MineFragment mine) {
        int signed = 0;
        for (SignEntity.CheckinBean day : mine.binding.signView.getAdapter().getData()) {
            signed += day.isCollect;
        }
        return signed;
    }

    /** Signs in with the card's button and closes the reward dialog, which reloads the page. */
    private void signInAndClose(MineFragment mine) {
        // Asserting that the dialog opened and then closed makes a failed sign-in stop here rather
        // than surface later as a wrong tile count.
        click(mine.binding.signView.findViewById(R.id.sign_button));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.sign_dialog_close));
        assertFalse(dialog.isShowing());
    }

    private View taskRow(MineFragment mine, int position) {
        RecyclerView list = mine.binding.rvDaliyTask;
        // Measures at an exact 1080-pixel width with unbounded height and lays out to the measured
        // height, so every row gets a bound holder and the lookup by position does not return
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void mineTabShowsAccountTasksAndSignDaysFromTheBackend() {
        MineFragment mine = openMineTab();
        // With no saved user id, the card shows a zero balance and the login label. There are
        // seven unsigned days and six tasks, with the sign-in task first and its action label on
        // the first row.
        assertEquals("0", mine.binding.goldCoinTv.getText().toString());
        assertEquals("立即登录", mine.binding.phoneNumTv.getText().toString());
        assertEquals(7, mine.binding.signView.getAdapter().getItemCount());
        assertEquals(0, signedTiles(mine));
        assertEquals(6, mine.taskAdapter.getItemCount());
        assertEquals("sign_in_task", mine.taskAdapter.getItem(0).getTaskType());
        assertEquals("立即签到", ((TextView) taskRow(mine, 0).findViewById(R.id.tv_action_button)).getText().toString());

        click(mine.binding.layMore);
        assertEquals(View.VISIBLE, mine.binding.constraintLayoutMore.getVisibility());
        // The more panel lists its two entries joined by a newline.
        assertEquals("phone_cooling\nvirus_kill", mine.binding.tvMore.getText().toString());
        click(mine.binding.rewardEgg);
        assertTrue(main.getDialogController().getDialog().isShowing());

        click(mine.binding.settingLl);
        assertEquals(WhiteListSettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(mine.binding.lltInviteFriend);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(UserLoadH5Activity.class.getName(), page.getComponent().getClassName());
        // The expected invite URL is the test server's base URL plus h5/invite, so it follows
        // whatever address the rule's server runs on.
        assertEquals(backend.server.url() + "h5/invite", page.getStringExtra("webview_url"));
    }

    @Test
    public void signingInOnTwoDaysShowsTwoSignedTiles() {
        UserSession.init().saveUserId("wx-user");
        MineFragment mine = openMineTab();
        signInAndClose(mine);
        assertEquals(1, signedTiles(mine));
        assertFalse(mine.binding.signView.findViewById(R.id.sign_button).isEnabled());

        // Moving the server to the next day, then switching to the home tab and back, makes the
        // card reload and re-enable the button. The test keeps asserting on the first fragment
        // object, so it expects the tab to reuse it.
        backend.server.nextDay();
        main.findViewById(R.id.main_tab_home).performClick();
        openMineTab();
        assertTrue(mine.binding.signView.findViewById(R.id.sign_button).isEnabled());
        signInAndClose(mine);
        assertEquals(2, signedTiles(mine));
        // The first day's sign-in pays 10 and the second pays 20, giving the backend balance of 30
        // that the card must also show.
        assertEquals(10 + 20, backend.server.coins());
        assertEquals("30", mine.binding.goldCoinTv.getText().toString());
    }

    @Test
    public void aSecondSignInTheSameDayIsRefused() {
        UserSession.init().saveUserId("wx-user");
        MineFragment mine = openMineTab();
        signInAndClose(mine);
        Dialog first = ShadowDialog.getLatestDialog();

        // Calls the presenter directly because the button is disabled after signing. The refusal
        // must show a toast and no new dialog, and leave the balance at 10 and one signed tile.
        mine.mPresenter.signIn(2);
        idle();
        assertEquals(first, ShadowDialog.getLatestDialog());
        assertEquals("already signed in today", ShadowToast.getTextOfLatestToast());
        assertEquals(10, backend.server.coins());
        assertEquals(1, signedTiles(mine));
    }

    @Test
    public void aClaimSignedOutOpensLoginAndASignedInClaimPaysAndDoubles() {
        MineFragment mine = openMineTab();
        // Signed out, tapping the task row at position 1 only opens the login screen: no offer
        // dialog appears and nothing is paid.
        click(taskRow(mine, 1));
        assertEquals(LoginWeiChatActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, backend.server.coins());

        UserSession.init().saveUserId("wx-user");
        click(taskRow(mine, 1));
        // Signed in, the claim pays 10 at once and shows an offer dialog. Its positive button
        // opens the success screen, brings the balance to 20 and marks the task collected.
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(offer);
        assertEquals(10, backend.server.coins());
        click(offer.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent success = shadowOf(main).getNextStartedActivity();
        assertEquals(GoldCoinSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(20, backend.server.coins());
        assertEquals("1", mine.taskAdapter.getItem(1).getIsCollect() + "");
    }
}
