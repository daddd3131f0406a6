package com.quatatec.unitionadalliance.youlianghui.appinstall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.qq.e.ads.dfa.GDTApk;
import com.qq.e.ads.dfa.GDTApkManager;
import com.quatatec.cleanking.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** APKs downloaded through ads: the helper finds those not installed, and the reminder's button installs one. */
@RunWith(RobolectricTestRunner.class)
public class YlhApkInstallHelperTest {

    @Test
    public void plantedApkIsFoundAndInstalledFromTheReminder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File folder = GDTApkManager.downloadFolder(app);
        folder.mkdirs();
        new File(folder, "com.example.game.apk").createNewFile();
        // the app itself is installed: its APK is not offered
        new File(folder, app.getPackageName() + ".apk").createNewFile();

        List<GDTApk> found = new ArrayList<>();
        List<YlhApkInstallHelper> helpers = new ArrayList<>();
        YlhApkInstallHelper.loadAppInstall((helper, apk) -> {
            helpers.add(helper);
            found.add(apk);
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, found.size());
        assertEquals("com.example.game", found.get(0).getPackageName());

        AppInstallView reminder = new AppInstallView(app);
        reminder.setData("game", null, new IViewListener() {
            public boolean isInstall() {
                return false;
            }

            public void onClose() {
            }

            public void onAction() {
                helpers.get(0).installApk(found.get(0));
            }
        });
        assertEquals("您已经下载“game”\n现在安装吗？", ((TextView) reminder.findViewById(R.id.midas_ylh_app_desc_tv)).getText().toString());
        reminder.findViewById(R.id.midas_ylh_app_action_tv).performClick();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(new File(folder, "com.example.game.apk").getPath(), install.getData().getPath());
    }
}
