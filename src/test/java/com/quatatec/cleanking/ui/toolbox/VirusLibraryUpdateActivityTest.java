/*
 * Builds the virus library update screen once per call and reads its state line. The test checks
 * that an update reports the library as already current when nothing changed, and as updated after
 * a new verdict is planted.
 */
package com.quatatec.cleanking.ui.toolbox;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.quatatec.antiy.EngineTestData;
import com.quatatec.cleanking.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VirusLibraryUpdateActivityTest {

    private static String update() {
        VirusLibraryUpdateActivity activity = Robolectric.buildActivity(VirusLibraryUpdateActivity.class).setup().get();
        return ((TextView) activity.findViewById(R.id.tv_update_state)).getText().toString();
    }

    @Test
    public void updateTellsWhetherTheLibraryChanged() throws Exception {
        EngineTestData.fresh();
        // The first update after a reset is not checked; it brings the library to a known current
        // state so the next one has nothing to change.
        update();
        assertEquals("病毒库已是最新版本", update());
        EngineTestData.plant("virus com.example.game Trojan/Dropper.x");
        assertEquals("病毒库已更新", update());
    }
}
