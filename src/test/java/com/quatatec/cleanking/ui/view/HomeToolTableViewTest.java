/*
 * Checks that the home tool table on the main screen labels each entry with its tool name and
 * opens the matching screen when tapped. Entries are found by integer tag. opens() clicks one,
 * lets the main looper run and reports the class of the activity it asked to start.
 */
package com.quatatec.cleanking.ui.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.main.activity.MainActivity;
import com.quatatec.cleanking.ui.main.activity.PhoneCoolingActivity;
import com.quatatec.cleanking.ui.main.activity.SoftManageActivity;
import com.quatatec.cleanking.ui.softwarecheck.SoftwareCheckActivity;
import com.quatatec.cleanking.ui.tool.wechat.activity.WechatCleanHomeActivity;
import com.quatatec.cleanking.ui.toolbox.CameraScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CameraDetectionController;
import unnamed.ToolNames;

@RunWith(RobolectricTestRunner.class)
public class HomeToolTableViewTest {

    @Test
    public void homeToolEntriesOpenTheirScreens() {
        // Removes any stored ad switch for camera detection's slot, whose key is page and position
        // joined by an underscore. commit() writes at once, so the main activity starts without
        // it.
        RuntimeEnvironment.getApplication().getSharedPreferences("ad_config", Context.MODE_PRIVATE).edit()
                .remove(CameraDetectionController.AD_PAGE + "_" + CameraDetectionController.AD_POSITION).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs pending layout and load work so the tool table is filled before it is searched.
        shadowOf(Looper.getMainLooper()).idle();
        View table = main.findViewById(R.id.home_tool_table);

        assertEquals(WechatCleanHomeActivity.class.getName(), opens(main, table, 5));
        assertEquals(PhoneCoolingActivity.class.getName(), opens(main, table, 6));
        assertEquals(SoftManageActivity.class.getName(), opens(main, table, 10));
        assertEquals(SoftwareCheckActivity.class.getName(), opens(main, table, 104));
        assertEquals(CameraScanActivity.class.getName(), opens(main, table, 108));
    }

    private static String opens(MainActivity main, View table, int tool) {
        // findViewWithTag compares with equals, so the int is boxed to an Integer and must match
        // an Integer tag.
        TextView entry = table.findViewWithTag(tool);
        // The label must be the name ToolNames gives for this tool number.
        assertEquals(ToolNames.Companion.getToolName(main, tool), entry.getText().toString());
        entry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the recorded intent off the queue, so each call sees only
        // the start caused by its own tap.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }
}
