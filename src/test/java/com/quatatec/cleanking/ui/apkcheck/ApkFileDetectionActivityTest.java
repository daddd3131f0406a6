/*
 * Plants files in the shared Downloads folder and verdicts in the scan engine's test data, then
 * opens the install-package check from a plain host and runs the main looper for 15 seconds of
 * virtual time so that the scan and its count-up finish. The tests read the result texts, the
 * risky list rv, the other list rv_normal and the ScanApkView check list, then click the one-clean
 * button and follow the finish page it starts. emptyStorage resets the engine data and makes sure
 * the Downloads folder exists before every test.
 */
package com.quatatec.cleanking.ui.apkcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.antiy.EngineTestData;
import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.apkcheck.fragment.ApkFileCleanFragment;
import com.quatatec.cleanking.ui.deskpop.base.StartActivityUtils;
import com.quatatec.cleanking.ui.finish.NewCleanFinishPlusActivity;
import com.quatatec.cleanking.ui.view.ScanApkView;
import com.quatatec.cleanking.ui.viruskill.model.ScanTextItemModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import unnamed.FloatPermissionUtils;

@RunWith(RobolectricTestRunner.class)
public class ApkFileDetectionActivityTest {
    private File downloads;

    @Before
    public void emptyStorage() {
        // Resets the engine's test data before anything is planted; mkdirs leaves an existing
        // folder as it is.
        EngineTestData.fresh();
        downloads = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
    }

    private File apk(String name) throws IOException {
        File file = new File(downloads, name);
        // The content is plain text, not a valid archive; the tests only need a file with the .apk
        // name to exist.
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("not a real archive");
        }
        return file;
    }

    /** The security home's install package item opens the check, which scans and counts up at once. */
    private static ApkFileDetectionActivity open() {
        // A plain FragmentActivity is enough for StartActivityUtils to start the check from; the
        // started intent must target ApkFileDetectionActivity.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StartActivityUtils.startInstallPackageDetection(home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ApkFileDetectionActivity.class.getName(), intent.getComponent().getClassName());
        ApkFileDetectionActivity activity = Robolectric.buildActivity(ApkFileDetectionActivity.class, intent).setup().get();
        // idleFor advances the paused main looper's clock by 15 seconds, running every delayed
        // message due in that span, so the scan and its animated count are done before any result
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        return activity;
    }

    @Test
    public void plantedRiskyApkIsShownCheckedAndTheCleanDeletesOnlyTheChecked() throws Exception {
        File game = apk("game.apk");
        File notes = apk("notes.apk");
        // a risky APK in a folder the check does not list is not scanned either
        File backup = new File(Environment.getExternalStorageDirectory(), "backup/old.apk");
        backup.getParentFile().mkdirs();
        new FileWriter(backup).close();
        // Each planted line gives a verdict for one file name; notes.apk gets none.
        EngineTestData.plant("virus game.apk Trojan/Fakeapp.c", "virus old.apk Trojan/Fakeapp.d");
        ApkFileDetectionActivity activity = open();

        // The title reports one risky package and the content two scanned in total, namely
        // game.apk and notes.apk, so backup/old.apk was neither scanned nor counted.
        assertEquals("发现1个风险安装包", ((TextView) activity.findViewById(R.id.tv_virus_result_title)).getText().toString());
        assertEquals("本次共扫描2个安装包", ((TextView) activity.findViewById(R.id.tv_virus_result_content)).getText().toString());
        ScanApkView view = activity.findViewById(R.id.scanApkView);
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter().getItemCount());
        // the risky file is not listed again among the others
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_normal)).getAdapter().getItemCount());
        // The risky package starts checked, so the check list holds game.apk alone.
        assertEquals(1, view.getCheckList().size());

        // The click deletes only the checked file right away; the finish page is started after a
        // further 6 seconds of looper time, after which the activity is finishing and needApkCheck
        // has turned false.
        activity.findViewById(R.id.tv_one_clean).performClick();
        assertFalse(game.exists());
        assertTrue(notes.exists());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent finish = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewCleanFinishPlusActivity.class.getName(), finish.getComponent().getClassName());
        assertEquals(110, finish.getIntExtra("type", 0));
        assertTrue(activity.isFinishing());
        assertFalse(FloatPermissionUtils.needApkCheck());
    }

    @Test
    public void checkingTheOtherApkAddsItToTheClean() throws Exception {
        apk("game.apk");
        File notes = apk("notes.apk");
        ApkFileDetectionActivity activity = open();
        ScanApkView view = activity.findViewById(R.id.scanApkView);
        // With no planted verdicts nothing is risky, and nothing starts checked.
        assertEquals(0, view.getCheckList().size());

        RecyclerView others = activity.findViewById(R.id.rv_normal);
        // Tapping the content layout of the second row shown in the other list checks one file;
        // tv_all_state02 then checks all, bringing the list to both files.
        others.getChildAt(1).findViewById(R.id.content_layout).performClick();
        assertEquals(1, view.getCheckList().size());
        activity.findViewById(R.id.tv_all_state02).performClick();
        assertEquals(2, view.getCheckList().size());
        activity.findViewById(R.id.tv_one_clean).performClick();
        assertFalse(notes.exists());
    }

    @Test
    public void cleaningMoreThanAHundredPackagesRunsToTheFinishPage() {
        // 101 risky names, more than a hundred, go straight to the clean fragment through its
        // arguments, with no scan involved.
        ArrayList<ScanTextItemModel> names = new ArrayList<>();
        for (int i = 0; i < 101; i++) {
            names.add(new ScanTextItemModel("app" + i));
        }
        ApkFileCleanFragment clean = ApkFileCleanFragment.Companion.newInstance();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ApkFileCleanFragment.IntentKey.RISK_LIST_KEY, names);
        args.putParcelableArrayList(ApkFileCleanFragment.IntentKey.NORMAL_LIST_KEY, new ArrayList<ScanTextItemModel>());
        clean.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once so that its clean starts; within 6 seconds of
        // looper time it must start the finish page from the host.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, clean).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent finish = shadowOf(host).getNextStartedActivity();
        assertEquals(NewCleanFinishPlusActivity.class.getName(), finish.getComponent().getClassName());
    }

    @Test
    public void emptyFolderGoesStraightToTheFinishPage() {
        // With an empty Downloads folder and nothing planted, the check finishes right away after
        // starting the finish page with type 110.
        ApkFileDetectionActivity activity = open();
        assertTrue(activity.isFinishing());
        Intent finish = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewCleanFinishPlusActivity.class.getName(), finish.getComponent().getClassName());
        assertEquals(110, finish.getIntExtra("type", 0));
    }
}
