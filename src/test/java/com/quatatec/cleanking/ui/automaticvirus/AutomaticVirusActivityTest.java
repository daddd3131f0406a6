/*
 * Drives the automatic scan screen under Robolectric. The first test opens the screen and picks
 * 21:05 in the time picker of the second list row. It checks that the row shows the time, that its
 * switch is on, and that an alarm is scheduled whose saved intent opens AutoKillPopActivity. The
 * pop-up is then built from that same intent, and its kill-now button must start
 * VirusKillOverallActivity. Turning the row's switch off must leave no alarm. The second test
 * checks only that the pop-up's close button finishes it.
 */
package com.quatatec.cleanking.ui.automaticvirus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.deskpop.autokill.AutoKillPopActivity;
import com.quatatec.cleanking.ui.viruskilloverall.VirusKillOverallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AutomaticVirusActivityTest {

    /**
     * Shadow of the application's AlarmManager, fetched fresh on each call, so a test can read
     * what the screen has scheduled; getNextScheduledAlarm returns null when nothing is set.
     */
    private static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void pickedTimeIsShownAndBringsUpThePopUp() {
        AutomaticVirusActivity activity = Robolectric.buildActivity(AutomaticVirusActivity.class).setup().get();
        assertEquals("自动杀毒", ((TextView) activity.findViewById(R.id.tv_title_name)).getText().toString());
        RecyclerView rv = activity.findViewById(R.id.rv);
        assertEquals(3, rv.getAdapter().getItemCount());
        // No alarm exists before a time is picked, so the alarm read later can only come from the
        // picker's positive button.
        assertNull(alarms().getNextScheduledAlarm());

        // Index 1 is the second of the three rows; clicking it opens a TimePickerDialog, which
        // ShadowDialog then returns as the latest dialog.
        rv.getChildAt(1).findViewById(R.id.constraintLayout2).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(21, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the positive button posted, before the row's views
        // are read.
        shadowOf(Looper.getMainLooper()).idle();

        // 21:05 is shown in 12-hour form: 21 minus 12 gives 9, the minutes stay padded as 05, and
        // the half of the day is shown in its own tv_section view.
        assertEquals("9:05", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_time)).getText().toString());
        assertEquals("下午", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_section)).getText().toString());
        assertTrue(((Switch) rv.getChildAt(1).findViewById(R.id.sw_switch)).isChecked());
        // The alarm's PendingIntent keeps the intent it wraps, so the pop-up below starts exactly
        // as the alarm would start it.
        Intent pop = shadowOf(alarms().getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(AutoKillPopActivity.class.getName(), pop.getComponent().getClassName());

        AutoKillPopActivity popUp = Robolectric.buildActivity(AutoKillPopActivity.class, pop).setup().get();
        popUp.findViewById(R.id.tv_kill_now).performClick();
        assertEquals(VirusKillOverallActivity.class.getName(), shadowOf(popUp).getNextStartedActivity().getComponent().getClassName());

        // switched off again, no scan time is left
        ((Switch) rv.getChildAt(1).findViewById(R.id.sw_switch)).setChecked(false);
        assertNull(alarms().getNextScheduledAlarm());
    }

    @Test
    public void closeOfThePopUpFinishesIt() {
        // Built with no intent at all, so closing the pop-up does not depend on anything the alarm
        // carries.
        AutoKillPopActivity popUp = Robolectric.buildActivity(AutoKillPopActivity.class).setup().get();
        popUp.findViewById(R.id.iv_close).performClick();
        assertTrue(popUp.isFinishing());
    }
}
