/*
 * Exercises pages that load ads through their real callbacks: a camera-detection controller, the
 * exit retain dialog, and the debug panel reached from a deep link. BackendRule serves the
 * requests. Ad slots are set up by writing position-to-ad-id pairs into the "ad_config"
 * preferences before the page asks. The main looper is drained by hand so posted callbacks run
 * before each assertion, and videos are closed through closeVideo, which can first let the video
 * play for LocalAd.SHOW_MILLIS.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.scheme.ui.DispatcherActivity;
import com.quatatec.cleanking.selfdebug.DebugMidasPanel;
import com.quatatec.cleanking.ui.main.dialog.ExitRetainDialog;
import com.quatatec.cleanking.ui.toolbox.CameraScanActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import adsdk.LocalAd;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.BackendRule;

/** The app's ad callbacks, from the pages that load their ads. */
@RunWith(RobolectricTestRunner.class)
public class AdCallbacksTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Activities left on the static stack by earlier tests are popped so that only the pages
        // built here are on it.
        for (Activity top; (top = ActivityStackManager.getTopActivity()) != null; ) {
            ActivityStackManager.removeActivity(top);
        }
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Uses commit rather than apply so the slot is written synchronously before the page that
     * reads it starts.
     */
    private static void slot(String positionCode, String adId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("ad_config", Context.MODE_PRIVATE).edit()
                .putString(positionCode, adId).commit();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Closes the video dialog on screen, after its video has played when watched. */
    private static void closeVideo(boolean watched) {
        if (watched) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LocalAd.SHOW_MILLIS));
        }
        Dialog video = ShadowDialog.getLatestDialog();
        ((ViewGroup) ((ViewGroup) video.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        idle();
    }

    @Test
    public void cameraDetectionOpensAfterTheVideoOrAtOnceWithoutOne() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // No video slot is set yet, so the scan page is expected to open at once without any ad.
        new CameraDetectionController(page).start();
        // getNextStartedActivity consumes the intent it returns, so the later assertion sees only
        // the start caused by the second controller.
        assertEquals(CameraScanActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        slot("camera_detection_advert_position_video", "camera_video");
        new CameraDetectionController(page).start();
        idle();
        // The scan page is expected only after the video has played and been closed.
        closeVideo(true);
        assertEquals(CameraScanActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitRetainDialogShowsItsAdAndTracksItsClick() {
        // The slot is written before the dialog exists, since its ad is expected as soon as the
        // dialog is shown and the looper idled.
        slot("exit_retain_dialog_advert_position_advert1", "retain_ad");
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        ExitRetainDialog dialog = new ExitRetainDialog(page);
        dialog.show();
        idle();
        ViewGroup ad = (ViewGroup) dialog.adContainer.getChildAt(0);
        // Clicking the ad's first child must log the click event under the "AnalyticsTracker" tag.
        ad.getChildAt(0).performClick();
        assertTrue(ShadowLog.getLogsForTag("AnalyticsTracker").stream().anyMatch(log -> log.msg.contains("挽留弹窗上广告点击")));
    }

    @Test
    public void debugPanelFromItsDeepLinkShowsTheTypedAdOrItsFailure() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("cleanking://app/native?name=DebugMidasPanel"));
        DispatcherActivity dispatcher = Robolectric.buildActivity(DispatcherActivity.class, link).setup().get();
        Intent opened = shadowOf(dispatcher).getNextStartedActivity();
        assertEquals(DebugMidasPanel.class.getName(), opened.getComponent().getClassName());
        DebugMidasPanel panel = Robolectric.buildActivity(DebugMidasPanel.class, opened).setup().get();
        EditText page = panel.findViewById(R.id.sp_page_et);

        // The padded id still loads exactly one ad into the container and raises no failure toast.
        page.setText(" debug_ad ");
        ((ViewGroup) page.getParent()).getChildAt(1).performClick();
        idle();
        assertEquals(1, ((ViewGroup) panel.findViewById(R.id.ad_container)).getChildCount());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        page.setText("");
        ((ViewGroup) page.getParent()).getChildAt(1).performClick();
        idle();
        // An empty id ends in a toast that begins with the load-failure text.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("广告加载失败"));
    }
}
