/*
 * Drives MainActivity under Robolectric and checks the smash-egg dialogs shown by
 * MainDialogController and the charge tab. It covers the entry dialog's close and open buttons,
 * and the chip reward text revealed after a Lottie animation. It also covers the no-chance variant
 * with its feed ad and video button, and the cases where no dialog appears. Dialogs are found
 * through ShadowDialog and started pages through the activity's shadow, while setUp and tearDown
 * switch RxJava io work to and from a trampoline.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.module.AppModule;
import com.quatatec.cleanking.ui.main.activity.MainActivity;
import com.quatatec.cleanking.ui.newclean.bean.SmashGoldEggBean;
import com.quatatec.cleanking.ui.newclean.fragment.RechargeGetMoneyFragment;
import com.quatatec.cleanking.ui.usercenter.activity.UserLoadH5Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class MainDialogControllerTest {

    @Before
    public void setUp() {
        // The trampoline makes Schedulers.io() work run synchronously on the calling thread, so it
        // completes inside each test.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Resetting to null keeps the override from reaching other test classes.
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    /**
     * Only the two fields the controller branches on are filled, and the rest of the bean keeps
     * its defaults.
     */
    private static SmashGoldEggBean result(String type, int chipNum) {
        SmashGoldEggBean data = new SmashGoldEggBean();
        data.dialogType = type;
        data.chipNum = chipNum;
        return data;
    }

    /** A function used on the charge tab earns a smash: the main screen shows the entry dialog. */
    @Test
    public void usedFunctionShowsEntryDialogThatClosesOrOpensTheSmashPage() {
        // The flag is written before the activity is built, so the charge tab reads it as enabled
        // from the start.
        PrefsStore.putBoolean("gold_egg_task_open", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking the tab creates the charge fragment, which is why the charge_page tag lookup
        // works only afterwards.
        activity.findViewById(R.id.main_tab_charge).performClick();
        RechargeGetMoneyFragment charge =
                (RechargeGetMoneyFragment) activity.getSupportFragmentManager().findFragmentByTag("charge_page");

        charge.notifyRefreshSmashGoldEggNum();
        Dialog entry = ShadowDialog.getLatestDialog();
        assertTrue(entry.isShowing());
        entry.findViewById(R.id.close).performClick();
        assertFalse(entry.isShowing());

        // A second notify after closing builds a fresh dialog instead of showing the dismissed one
        // again.
        charge.notifyRefreshSmashGoldEggNum();
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(entry, again);
        again.findViewById(R.id.open_h5_button).performClick();
        assertFalse(again.isShowing());
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserLoadH5Activity.class.getName(), page.getComponent().getClassName());
        // The page URL is the module's base URL with h5/gold_egg appended, passed under the
        // webview_url extra.
        assertEquals(AppModule.baseUrl(activity) + "h5/gold_egg", page.getStringExtra("webview_url"));
    }

    /** A chip reward shows its text once the smash animation has played, the count and unit coloured. */
    @Test
    public void chipRewardShowsColouredTextAfterTheAnimation() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        new MainDialogController().showResultDialog(activity, result(MainDialogController.typeChipHw, 12));
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView num = dialog.findViewById(R.id.coin_or_chip_num);
        // The count stays invisible until the smash animation has played.
        assertEquals(View.INVISIBLE, num.getVisibility());

        LottieAnimationView lottie = dialog.findViewById(R.id.smash_egg);
        // The composition loads off the main thread, so real time must pass. The loop allows up to
        // 250 rounds of 20 ms, about five seconds, and idles the main looper each round so a
        // loaded result is delivered.
        for (int i = 0; i < 250 && lottie.getComposition() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Two seconds of looper time let the animation run to its end, when the text and gift
        // button are made visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(View.VISIBLE, num.getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.get_gift_button).getVisibility());
        Spanned text = (Spanned) num.getText();
        assertEquals("恭喜获得 12 片华为手机碎片", text.toString());
        ForegroundColorSpan[] colours = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, colours.length);
        // One span from offset 4 to the end colours the count and unit, leaving the first four
        // characters uncoloured.
        assertEquals(4, text.getSpanStart(colours[0]));
        assertEquals(text.length(), text.getSpanEnd(colours[0]));
        assertEquals(0xFFFFE9A4, colours[0].getForegroundColor());
    }

    /** Out of chances: the bottom feed ad shows, and watching the video closes the dialog and plays the video ad. */
    @Test
    public void noChanceShowsBottomAdAndWatchVideoPlaysFullScreenAd() {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so both ad positions are stored before the activity and
        // controller read them.
        app.getSharedPreferences("ad_config", Context.MODE_PRIVATE).edit()
                .putString("gold_egg_dialog_bottom_v4.2.0_advert_position_advert1", "egg_feed")
                .putString("gold_egg_full_screen_video_v4.2.0_advert_position_advert1", "egg_video")
                .commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        new MainDialogController().showResultDialog(activity, result(MainDialogController.typeNoChance, 0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Idling delivers the feed ad into the container after the dialog is shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.smash_no_chance_desc),
                ((TextView) dialog.findViewById(R.id.desc)).getText().toString());
        ViewGroup ad = dialog.findViewById(R.id.ad_container);
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals(1, ad.getChildCount());

        dialog.findViewById(R.id.watch_video).performClick();
        assertFalse(dialog.isShowing());
        // The video ad is observed only through the log line it writes, and the "show egg_video "
        // prefix ties it to the position configured above.
        assertTrue(ShadowLog.getLogsForTag("MidasRequesCenter").stream()
                .anyMatch(log -> log.msg.startsWith("show egg_video ")));
    }

    /** An unknown result type, or an Activity already destroyed, shows no dialog. */
    @Test
    public void unknownTypeOrDestroyedActivityShowsNothing() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The baseline count is taken first, so dialogs shown during activity setup do not affect
        // the comparison.
        int shown = ShadowDialog.getShownDialogs().size();
        new MainDialogController().showResultDialog(controller.get(), result("type_dialog_other", 3));
        assertEquals(shown, ShadowDialog.getShownDialogs().size());

        controller.pause().stop().destroy();
        // After destroy even a valid no-chance result adds no dialog.
        new MainDialogController().showResultDialog(controller.get(), result(MainDialogController.typeNoChance, 0));
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}
