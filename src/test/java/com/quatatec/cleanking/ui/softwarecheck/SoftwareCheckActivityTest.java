/*
 * Runs the software check screen against the test antivirus engine data, entering it the way the
 * app's start helper does. Each test resets the engine data to two installed apps and may plant
 * verdicts. A scan with a risky app leaves the result fragment listing it, and ignoring the last
 * such app records it and closes the screen. A clean scan opens the finish page and marks the
 * check as not due, after which the start fragment waits for its button.
 */
package com.quatatec.cleanking.ui.softwarecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.antiy.EngineTestData;
import com.quatatec.antiy.bean.ScanAppInfo;
import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.deskpop.base.StartActivityUtils;
import com.quatatec.cleanking.ui.finish.NewCleanFinishPlusActivity;
import com.quatatec.cleanking.ui.softwarecheck.fragment.SoftCheckResultFragment;
import com.quatatec.cleanking.ui.softwarecheck.fragment.SoftCheckStartFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.FloatPermissionUtils;

@RunWith(RobolectricTestRunner.class)
public class SoftwareCheckActivityTest {

    @Before
    public void twoApps() {
        // Clears planted verdicts and installed apps left by earlier tests before the two apps are
        // added, so scan counts start from a known set.
        EngineTestData.fresh();
        EngineTestData.install("com.example.flashlight", "Flashlight");
        EngineTestData.install("com.example.notes", "Notes");
    }

    /** The security home's software item opens the check, which scans at once when one is due. */
    private static SoftwareCheckActivity open() {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The helper only asks the host to start an activity; the test reads that request back and
        // builds the screen from the very same intent, so its extras are kept.
        StartActivityUtils.startSoftwareDetection(home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SoftwareCheckActivity.class.getName(), intent.getComponent().getClassName());
        SoftwareCheckActivity activity = Robolectric.buildActivity(SoftwareCheckActivity.class, intent).setup().get();
        // Advances ten seconds of main-looper time so the scan and any delayed steps finish before
        // the caller looks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return activity;
    }

    private static Fragment shown(SoftwareCheckActivity activity) {
        // The fragment in the frame tells the screen's state: the start page or the result page.
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    @Test
    public void plantedRiskyAppIsListedWithTheScannedCount() throws Exception {
        // Each planted line gives a kind, a package and a verdict name; here only the flashlight
        // app is marked.
        EngineTestData.plant("virus com.example.flashlight Trojan/SmsPay.b");
        SoftwareCheckActivity activity = open();

        SoftCheckResultFragment result = (SoftCheckResultFragment) shown(activity);
        assertEquals(1, result.getAppinfoList().size());
        ScanAppInfo info = result.getAppinfoList().get(0);
        assertEquals("com.example.flashlight", info.getPackageName());
        assertEquals("Flashlight", info.getAppName());
        // the app itself and the two installed apps were scanned
        assertEquals(3, result.getTotalCount());
        // The title carries the same count, 1, as the result list.
        assertEquals("发现1项风险软件", ((TextView) activity.findViewById(R.id.tv_virus_result_title)).getText().toString());
        RecyclerView rv = activity.findViewById(R.id.rv);
        // The adapter shows one row per listed app.
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void ignoringTheLastRiskyAppRemembersItAndCloses() throws Exception {
        EngineTestData.plant("virus com.example.notes Trojan/SmsPay.b");
        SoftwareCheckActivity activity = open();
        SoftCheckResultFragment result = (SoftCheckResultFragment) shown(activity);
        // A Trojan verdict is shown under the trojan risk type.
        assertEquals("木马软件", result.getAppinfoList().get(0).getRiskType());

        RecyclerView rv = activity.findViewById(R.id.rv);
        // Taps ignore on the first and only row.
        rv.getChildAt(0).findViewById(R.id.tv_ignore).performClick();
        assertTrue(FloatPermissionUtils.getIgnoreList().contains("com.example.notes"));
        // With no risky app left, the screen finishes itself instead of showing an empty list.
        assertTrue(activity.isFinishing());

        // the next check leaves the ignored app out
        SoftwareCheckActivity again = open();
        assertTrue(again.isFinishing());
    }

    @Test
    public void cleanScanOpensTheFinishPageAndIsNotDueAgain() {
        SoftwareCheckActivity activity = open();
        // No risky app among the three scanned, so the screen closes at once and hands over to the
        // finish page.
        assertTrue(activity.isFinishing());
        Intent finish = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewCleanFinishPlusActivity.class.getName(), finish.getComponent().getClassName());
        // The finish page gets type 104, the same number the home tool table tags the software
        // check entry with.
        assertEquals(104, finish.getIntExtra("type", 0));
        // A clean scan clears the due flag, so the next launch below does not scan by itself.
        assertFalse(FloatPermissionUtils.needSoftCheck());

        // within the cool-down the start page comes first; its button starts the scan
        SoftwareCheckActivity later = Robolectric.buildActivity(SoftwareCheckActivity.class).setup().get();
        assertTrue(shown(later) instanceof SoftCheckStartFragment);
        later.findViewById(R.id.start_check).performClick();
        // The button's scan also finds nothing, so after ten seconds the screen closes as the
        // first one did.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(later.isFinishing());
    }
}
