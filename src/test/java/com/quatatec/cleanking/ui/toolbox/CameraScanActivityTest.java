/*
 * Checks the camera detection screen, reached the way the tool row's controller starts it. It runs
 * against packages installed in Robolectric's package manager with chosen permission lists. Apps
 * requesting the camera permission must be listed with name and icon, with the empty-result line
 * hidden; when there are none, that line shows instead.
 */
package com.quatatec.cleanking.ui.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.cleanking.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CameraDetectionController;

@RunWith(RobolectricTestRunner.class)
public class CameraScanActivityTest {

    /**
     * Registers a package named com.example.<name>, whose label is the name and whose requested
     * permissions are exactly those given.
     */
    private static void install(String name, String... permissions) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example." + name;
        info.requestedPermissions = permissions;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nonLocalizedLabel = name;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Camera detection as the tool row starts it. */
    private static CameraScanActivity open() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        new CameraDetectionController(home).start();
        // The controller only requests the activity; building it from that recorded intent keeps
        // whatever extras the controller set.
        return Robolectric.buildActivity(CameraScanActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
    }

    @Test
    public void listsTheAppsThatAskForTheCamera() {
        install("Video", Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        install("Camera", Manifest.permission.CAMERA);
        install("Notes", Manifest.permission.INTERNET);
        CameraScanActivity page = open();
        assertEquals("摄像头检测", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // Video and Camera ask for the camera while Notes asks only for the internet, so two apps
        // are kept.
        assertEquals(2, page.apps.size());
        RecyclerView list = page.findViewById(R.id.recycler);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // The test expects Camera in row 0 and Video at index 1, so the list order is part of what
        // is checked.
        assertEquals("Camera", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        // The row's thumbnail must have a drawable set.
        assertNotNull(((ImageView) first.findViewById(R.id.iv_thumb)).getDrawable());
        assertEquals("com.example.Video", page.apps.get(1).packageName);
        // The no-result line stays hidden while the list has entries.
        assertEquals(View.GONE, page.findViewById(R.id.tv_result).getVisibility());
    }

    @Test
    public void withoutSuchAppsTheResultLineSaysSo() {
        // No permissions passed, so requestedPermissions is an empty array rather than null.
        install("Notes");
        TextView result = open().findViewById(R.id.tv_result);
        assertEquals(View.VISIBLE, result.getVisibility());
        assertEquals("未发现可使用摄像头的应用", result.getText().toString());
    }
}
