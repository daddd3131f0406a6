/*
 * Runs the full virus scan screen against the test engine data, entered as the security home's
 * kill-all action starts it. With planted verdicts, the result list shows the viruses and an
 * uninstall tap sends the system delete request. A package-removed broadcast then marks the row.
 * With nothing planted, the screen closes to the finish page.
 */
package com.quatatec.cleanking.ui.viruskilloverall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.antiy.EngineTestData;
import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.deskpop.base.StartActivityUtils;
import com.quatatec.cleanking.ui.finish.NewCleanFinishPlusActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FloatPermissionUtils;

@RunWith(RobolectricTestRunner.class)
public class VirusKillOverallActivityTest {

    @Before
    public void twoApps() {
        EngineTestData.fresh();
        EngineTestData.install("com.example.flashlight", "Flashlight");
        EngineTestData.install("com.example.notes", "Notes");
    }

    /** "Kill all viruses" on the security home opens the full scan. */
    private static VirusKillOverallActivity open() {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StartActivityUtils.startAllKill(home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        VirusKillOverallActivity activity = Robolectric.buildActivity(VirusKillOverallActivity.class, intent).setup().get();
        // Lets the scan's posted work run so the result is showing when the test looks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void virusIsListedAndItsRowMarkedOnceTheAppIsUninstalled() throws Exception {
        // Two viruses on the installed apps and a risk verdict on this app's own package.
        EngineTestData.plant("virus com.example.flashlight Trojan/SmsPay.b", "virus com.example.notes Trojan/SmsPay.c",
                "risk com.quatatec.cleanking AdWare/Popup.a");
        VirusKillOverallActivity activity = open();
        // the risk verdict needs the risk engine, whose licence key is refused: only the viruses are found
        assertEquals("发现2项风险软件", ((TextView) activity.findViewById(R.id.tv_virus_result_title)).getText().toString());
        assertFalse(FloatPermissionUtils.canVirusKill());

        RecyclerView rv = activity.findViewById(R.id.rv);
        View row = null;
        // Rows are searched by their shown name, so the test does not depend on list order; only
        // laid-out children are looked at.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if ("Flashlight".contentEquals(((TextView) rv.getChildAt(i).findViewById(R.id.tv_name)).getText())) {
                row = rv.getChildAt(i);
            }
        }
        row.findViewById(R.id.tv_uninstall).performClick();
        Intent delete = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        // The delete request names the app as a package: URI, the form the system uninstaller
        // takes.
        assertEquals("package:com.example.flashlight", delete.getDataString());

        // The removal is announced by a broadcast carrying the same package URI; nothing is really
        // uninstalled.
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.flashlight")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已卸载", ((TextView) row.findViewById(R.id.tv_result)).getText().toString());
        // One row is handled and the notes virus remains, and the screen must still be open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void cleanScanOpensTheFinishPage() {
        VirusKillOverallActivity activity = open();
        assertTrue(activity.isFinishing());
        Intent finish = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewCleanFinishPlusActivity.class.getName(), finish.getComponent().getClassName());
        // A clean full scan reports type 107 to the finish page, where the software check uses
        // 104.
        assertEquals(107, finish.getIntExtra("type", 0));
    }
}
