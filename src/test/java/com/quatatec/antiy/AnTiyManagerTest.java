/*
 * Robolectric tests for AnTiyManager. Each test first resets the shared engines through
 * EngineTestData.fresh(), then plants verdict lines in the engine's local list. Results come back
 * through listeners, so the tests repeatedly sleep briefly and idle the main looper to let posted
 * callbacks run before asserting. scanApps wraps one app scan and returns null if no finish is
 * reported in time, so a stalled scan fails the assertion instead of hanging the test.
 */
package com.quatatec.antiy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.quatatec.antiy.bean.AnTiyConfig;
import com.quatatec.antiy.bean.InformationBean;
import com.quatatec.antiy.bean.ScanAppInfo;
import com.quatatec.antiy.listener.AntiyScanAppListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnTiyManagerTest {

    @Test
    public void securityArticlesStayBehindTheRiskEngineLicence() throws Exception {
        Context app = EngineTestData.fresh();
        EngineTestData.plant("article https://example.com/a https://example.com/a.png Fake apps steal codes");
        // the risk engine's key is refused (no licence server), and its articles with it
        AnTiyManager.Companion.get().initAVL(app, false);
        List<InformationBean> got = new ArrayList<>();
        AnTiyConfig config = new AnTiyConfig();
        config.setGetInforListener(got::addAll);
        AnTiyManager.Companion.get().getInfors(config);
        // Ten rounds of a 20 ms sleep plus a looper idle give about 200 ms for any article
        // callback to arrive; the list must still be empty afterwards.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(got.isEmpty());
    }

    /** Runs one app scan and answers the package names it reports, or null when none is reported. */
    private static List<String> scanApps(Context app) throws Exception {
        List<String> found = new ArrayList<>();
        // A one-element array lets the anonymous listener set the flag, because captured locals
        // must be effectively final.
        boolean[] finished = {false};
        AnTiyConfig config = new AnTiyConfig();
        config.setType(1);
        config.setScanAppListener(new AntiyScanAppListener() {
            @Override
            public void scanTotal(int count) {
            }

            @Override
            public void scanFinish(ArrayList<ScanAppInfo> list) {
                for (ScanAppInfo info : list) {
                    found.add(info.getPackageName());
                }
                finished[0] = true;
            }
        });
        AnTiyManager.Companion.get().startScan(app, config);
        // Waits up to 50 rounds of 20 ms, about one second, and stops early once scanFinish has
        // run.
        for (int i = 0; i < 50 && !finished[0]; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Null rather than a partial list, so a scan that never finished cannot pass as one that
        // found nothing.
        return finished[0] ? found : null;
    }

    @Test
    public void aSecondScanReportsOnlyWhatItFound() throws Exception {
        Context app = EngineTestData.fresh();
        EngineTestData.install("com.example.flashlight", "Flashlight");
        EngineTestData.install("com.example.notes", "Notes");
        EngineTestData.plant("virus com.example.flashlight Trojan/SmsPay.b");
        assertEquals(Arrays.asList("com.example.flashlight"), scanApps(app));
        // plant overwrites the list file, so the flashlight verdict is gone. The second scan must
        // report only notes, not carry over the first result.
        EngineTestData.plant("virus com.example.notes Trojan/SmsPay.c");
        assertEquals(Arrays.asList("com.example.notes"), scanApps(app));
    }

    @Test
    public void anAppScanRunsAfterATrashScan() throws Exception {
        Context app = EngineTestData.fresh();
        EngineTestData.install("com.example.flashlight", "Flashlight");
        EngineTestData.plant("virus com.example.flashlight Trojan/SmsPay.b");
        AnTiyConfig trash = new AnTiyConfig();
        trash.setType(3);
        AnTiyManager.Companion.get().startScan(app, trash);
        // Only one idle follows, so the app scan starts without waiting for the trash scan to
        // report anything.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("com.example.flashlight"), scanApps(app));
    }
}
