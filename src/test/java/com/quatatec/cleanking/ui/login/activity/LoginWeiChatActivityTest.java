/*
 * Drives the login screen the way a user reaches it, from MainActivity's mine tab, and checks
 * sign-in results against the fake server in BackendRule. Each test stubs WeChatSignIn and
 * ShanYanOneKey first. It then builds LoginWeiChatActivity from the intent the mine tab started,
 * ticks the agreement checkbox and clicks the login row. The main looper is idled after each tap
 * so posted work runs before the assertions. Tear-down clears both stubs so one test's signed-in
 * state does not carry into the next.
 */
package com.quatatec.cleanking.ui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.main.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.BackendRule;
import signin.ShanYanOneKey;
import signin.WeChatSignIn;
import unnamed.UserSession;

@RunWith(RobolectricTestRunner.class)
public class LoginWeiChatActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        // Trampoline runs io work on the test thread instead of a pool the test cannot wait for,
        // so a request started by a click has run by the time the test idles.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        main = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void tearDown() {
        idle(); // lets Butter Knife's debounced clicks take taps again, for the next test
        WeChatSignIn.signOut();
        ShanYanOneKey.offerToken(null);
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The mine tab's phone entry opens the login screen for a signed-out user. */
    private LoginWeiChatActivity openFromMineTab() {
        main.get().findViewById(R.id.main_tab_mine).performClick();
        idle();
        main.get().findViewById(R.id.phone_num_tv).performClick();
        idle();
        // The login screen is not started for real; the test reads the intent the mine tab asked
        // for and builds the activity from it, so any extras the tab adds reach
        // LoginWeiChatActivity.
        Intent login = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(LoginWeiChatActivity.class.getName(), login.getComponent().getClassName());
        return Robolectric.buildActivity(LoginWeiChatActivity.class, login).setup().get();
    }

    private static void clickLogin(LoginWeiChatActivity login) {
        login.findViewById(R.id.vx_login_ll).performClick();
        idle();
    }

    @Test
    public void withoutAgreementOrAWeChatUserNobodyIsSignedIn() {
        LoginWeiChatActivity login = openFromMineTab();
        clickLogin(login);
        // With the agreement unticked, the click only produces the agreement toast.
        assertEquals("请先阅读并同意用户协议", ShadowToast.getTextOfLatestToast());

        ((CheckBox) login.findViewById(R.id.bottom_btn)).setChecked(true);
        // With the agreement ticked but no WeChatSignIn user set up, the login is reported
        // unfinished, no session exists and the screen stays open.
        clickLogin(login);
        assertEquals("微信登录未完成", ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.init().isLogin());
        assertFalse(login.isFinishing());

        login.findViewById(R.id.img_back).performClick();
        assertTrue(login.isFinishing());
    }

    @Test
    public void aTestSignedUserIsSignedInAndBindsThePhoneTheMineTabThenShows() {
        WeChatSignIn.signInAs("wx-user");
        // The fake server issues this token for the number, so the bind step accepts it and the
        // server then records that number as bound.
        ShanYanOneKey.offerToken(backend.server.issueShanYanToken("13800138000"));
        LoginWeiChatActivity login = openFromMineTab();
        ((CheckBox) login.findViewById(R.id.bottom_btn)).setChecked(true);
        clickLogin(login);

        assertTrue(UserSession.init().isLogin());
        assertEquals("13800138000", backend.server.boundPhone());
        assertTrue(login.isFinishing());

        // Pausing and resuming MainActivity makes the mine tab show the bound number with its
        // middle four digits masked, so 13800138000 becomes 138****8000.
        main.pause().resume();
        idle();
        assertEquals("138****8000", ((TextView) main.get().findViewById(R.id.phone_num_tv)).getText().toString());
    }

    @Test
    public void aRefusedTokenLeavesTheUserSignedInWithNoPhone() {
        WeChatSignIn.signInAs("wx-user");
        // The server never issued this token. Sign-in still succeeds, but the bind fails: its
        // message is toasted, no phone is bound and the login screen stays open.
        ShanYanOneKey.offerToken("not-issued");
        LoginWeiChatActivity login = openFromMineTab();
        ((CheckBox) login.findViewById(R.id.bottom_btn)).setChecked(true);
        clickLogin(login);

        assertTrue(UserSession.init().isLogin());
        assertNull(backend.server.boundPhone());
        assertEquals("invalid or used ShanYan token", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }
}
