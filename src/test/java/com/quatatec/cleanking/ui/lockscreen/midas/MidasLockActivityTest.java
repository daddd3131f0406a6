/*
 * Checks with Robolectric that MidasLockActivity ignores the back key and closes only when its
 * unlock bar is tapped: the test builds the activity through full start-up, presses back, then
 * clicks un_lock_layout.
 */
package com.quatatec.cleanking.ui.lockscreen.midas;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quatatec.cleanking.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MidasLockActivityTest {

    @Test
    public void backIsSwallowedAndTheUnlockBarClosesThePage() {
        MidasLockActivity page = Robolectric.buildActivity(MidasLockActivity.class).setup().get();
        page.onBackPressed();
        assertFalse(page.isFinishing());

        page.findViewById(R.id.un_lock_layout).performClick();
        assertTrue(page.isFinishing());
    }
}
