/*
 * Exercises the phone tool screens: storage slimming, cooling, speed-up with its white list, and
 * the software manager. Files come from FileListTestSupport.file under external storage, and apps
 * and launcher entries come from ShadowPackageManager. Each test then checks the labels an
 * activity shows or the Intent it started, popped from the activity's shadow.
 * FileListTestSupport.setUp and tearDown bracket every test, so Rx runs inline and setup() returns
 * with scans already done.
 */
package com.quatatec.cleanking.ui.main.activity;

import static com.quatatec.cleanking.ui.main.fragment.FileListTestSupport.click;
import static com.quatatec.cleanking.ui.main.fragment.FileListTestSupport.file;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.finish.NewCleanFinishPlusActivity;
import com.quatatec.cleanking.ui.main.fragment.FileListTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;

import unnamed.SizeFormatter;
import unnamed.FloatPermissionUtils;

@RunWith(RobolectricTestRunner.class)
public class PhoneToolsTest {

    @Before
    public void setUp() throws Exception {
        FileListTestSupport.setUp();
    }

    @After
    public void tearDown() {
        FileListTestSupport.tearDown();
    }

    @Test
    public void slimmingAddsUpTheStorageByKind() throws Exception {
        // The sizes are chosen so every per-kind sum is distinct: 1000 for the .jpg plus 2000 for
        // the upper-case .PNG gives 3000 in the first entry, so an extension match that missed
        // either file would show.
        file("DCIM/a.jpg", 1000);
        file("Pictures/b.PNG", 2000);
        file("Movies/c.mp4", 4000);
        file("Download/d.apk", 8000);
        // The .bin file matches no kind and is expected under the last entry, index 5; entries 2
        // and 4 are not checked.
        file("Download/e.bin", 16);
        PhoneThinActivity activity = Robolectric.buildActivity(PhoneThinActivity.class).setup().get();
        // The scan must already be complete after setup(), which holds only because Rx runs
        // inline.
        assertEquals("扫描完成", activity.tvScanPath.getText().toString());
        // Each entry is its label, two spaces, then SizeFormatter's text for the summed bytes, so
        // the expected string is built with the same formatter.
        assertEquals("图片  " + SizeFormatter.format(3000), activity.categoryViews[0].getText().toString());
        assertEquals("视频  " + SizeFormatter.format(4000), activity.categoryViews[1].getText().toString());
        assertEquals("安装包  " + SizeFormatter.format(8000), activity.categoryViews[3].getText().toString());
        assertEquals("其他  " + SizeFormatter.format(16), activity.categoryViews[5].getText().toString());
    }

    @Test
    public void coolingEndsOnTheFinishScreen() {
        PhoneCoolingActivity activity = Robolectric.buildActivity(PhoneCoolingActivity.class).setup().get();
        // Idling 100 ms past COOLING_MS leaves margin, so a delay of exactly COOLING_MS has surely
        // fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PhoneCoolingActivity.COOLING_MS + 100));
        Intent finish = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewCleanFinishPlusActivity.class.getName(), finish.getComponent().getClassName());
        // The type extra is compared as a bare number; the default 0 makes a missing extra fail
        // the assertion.
        assertEquals(6, finish.getIntExtra("type", 0));
        assertTrue(finish.getBooleanExtra("just_done", false));
        assertTrue(activity.isFinishing());
    }

    /**
     * A bare PackageInfo: installed, but with no launcher entry resolving to it, which is all the
     * software manager's list needs.
     */
    private static void install(ShadowPackageManager packages, String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        packages.installPackage(info);
    }

    /**
     * Adds the package plus a ResolveInfo for the MAIN/LAUNCHER intent; the label is the package
     * name, which the white-list row is expected to show in tv_name.
     */
    private static void installOnLauncher(ShadowPackageManager packages, String name) {
        install(packages, name);
        ResolveInfo entry = new ResolveInfo();
        entry.nonLocalizedLabel = name;
        entry.activityInfo = new ActivityInfo();
        entry.activityInfo.packageName = name;
        entry.activityInfo.name = name + ".Main";
        entry.activityInfo.applicationInfo = new ApplicationInfo();
        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), entry);
    }

    /** An app switched on in the white list is left alone; the speed-up stops the other and ends on the finish page. */
    @Test
    public void speedUpStopsTheLauncherAppsOffTheWhiteList() {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        installOnLauncher(packages, "com.example.other");
        installOnLauncher(packages, "com.example.kept");
        WhiteListSettingActivity whiteList = Robolectric.buildActivity(WhiteListSettingActivity.class).setup().get();
        RecyclerView rows = whiteList.findViewById(R.id.recycler);
        // layout gives the list a size so it binds view holders; without it
        // findViewHolderForAdapterPosition returns null.
        rows.layout(0, 0, 1080, 4000);
        View kept = rows.findViewHolderForAdapterPosition(1).itemView;
        // The name check pins which row sits at position 1, so the switch tap below toggles the
        // kept app and not the other.
        assertEquals("com.example.kept", ((TextView) kept.findViewById(R.id.tv_name)).getText().toString());
        // click idles the main looper after the tap, so the switch handler has run before the
        // speed-up screen is built.
        click(kept.findViewById(R.id.sw_switch));

        PhoneAccessActivity speedUp = Robolectric.buildActivity(PhoneAccessActivity.class).setup().get();
        ActivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class);
        // The shadow records the last package passed to killBackgroundProcesses, so this shows the
        // other app was the one stopped last.
        assertEquals("com.example.other", shadowOf(manager).getBackgroundPackage());
        assertFalse(FloatPermissionUtils.canSpeedUp());
        Intent finish = shadowOf(speedUp).getNextStartedActivity();
        assertEquals(NewCleanFinishPlusActivity.class.getName(), finish.getComponent().getClassName());
        assertEquals(2, finish.getIntExtra("type", 0));
        assertTrue(finish.getBooleanExtra("just_done", false));
        assertTrue(speedUp.isFinishing());
        // The finish page is built from the very Intent the speed-up started, so only its extras
        // decide the result text.
        NewCleanFinishPlusActivity page = Robolectric.buildActivity(NewCleanFinishPlusActivity.class, finish).setup().get();
        // The percent is taken from getSpeedUpMemoryPercent, not written as a literal, so the
        // check follows whatever value that method returns.
        assertEquals("内存占用已降至" + FloatPermissionUtils.getSpeedUpMemoryPercent() + "%",
                ((TextView) page.findViewById(R.id.tv_result)).getText().toString());
    }

    @Test
    public void softwareManagerUninstallsTheCheckedAppsAndRereadsTheList() {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        install(packages, "com.example.one");
        install(packages, "com.example.two");
        // The controller is kept so the same activity instance can be paused and resumed later.
        ActivityController<SoftManageActivity> controller = Robolectric.buildActivity(SoftManageActivity.class).setup();
        SoftManageActivity activity = controller.get();
        assertEquals(2, activity.apps.size());

        // No idle follows performClick, so the check-all state and button label are expected to
        // update synchronously.
        activity.mCheckBoxAll.performClick();
        assertEquals("卸载(2)", activity.mBtnDel.getText().toString());
        click(activity.mBtnDel);
        // getNextStartedActivity pops the most recently started Intent, so the uninstall for the
        // second app comes out before the one for the first.
        Intent second = shadowOf(activity).getNextStartedActivity();
        Intent first = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, first.getAction());
        assertEquals("package:com.example.one", first.getDataString());
        assertEquals("package:com.example.two", second.getDataString());

        // After one package is removed, the pause/resume is expected to make the screen re-read
        // installed packages, so the list drops to 1 and the count in the button label follows.
        packages.deletePackage("com.example.one");
        controller.pause().resume();
        assertEquals(1, activity.apps.size());
        assertEquals("卸载(1)", activity.mBtnDel.getText().toString());
        click(activity.findViewById(R.id.img_back));
        assertTrue(activity.isFinishing());
    }
}
