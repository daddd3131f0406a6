/*
 * Checks that MainActivity scans GDTApkManager's download folder and offers an APK whose package
 * is not installed. The prompt names the file without its ".apk" suffix, and its action button
 * starts the package installer for that file. After resume, the same button reads as an open
 * action once the package is installed. APKs named after installed packages, such as the app's
 * own, are not offered, so the prompt names only the one game file. The close button removes the
 * prompt from the screen.
 */
package com.quatatec.unitionadalliance.youlianghui.appinstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import com.qq.e.ads.dfa.GDTApkManager;
import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

/** APKs downloaded through ads: the main screen offers one not installed, installs it, then opens it. */
@RunWith(RobolectricTestRunner.class)
public class YlhApkInstallHelperTest {

    @Test
    public void mainScreenOffersAPlantedApkAndInstallsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File folder = GDTApkManager.downloadFolder(app);
        // The folder may not exist yet in a fresh test file system, and the files below cannot be
        // created without it.
        folder.mkdirs();
        new File(folder, "com.example.game.apk").createNewFile();
        // the app itself is installed: its APK is not offered
        new File(folder, app.getPackageName() + ".apk").createNewFile();

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // setup() runs create through resume, and idling lets the folder scan and the prompt
        // update finish before views are read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView action = main.findViewById(R.id.midas_ylh_app_action_tv);
        assertEquals("您已经下载“com.example.game”\n现在安装吗？",
                ((TextView) main.findViewById(R.id.midas_ylh_app_desc_tv)).getText().toString());
        action.performClick();
        Intent install = shadowOf(app).getNextStartedActivity();
        // The installer intent uses the APK MIME type and points at the planted file's own path.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(new File(folder, "com.example.game.apk").getPath(), install.getData().getPath());

        // back from the installer with the app installed, the button opens it
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        // The package is registered with the shadow package manager, and pause then resume makes
        // the screen check the install state again.
        shadowOf(app.getPackageManager()).installPackage(game);
        controller.pause().resume();
        assertEquals("打开", action.getText().toString());
        main.findViewById(R.id.midas_ylh_install_close_iv).performClick();
        // After close the prompt's views are gone from the hierarchy, so the lookup returns null.
        assertNull(main.findViewById(R.id.midas_ylh_app_action_tv));
    }
}
