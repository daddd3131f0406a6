/*
 * Tests the generated binding for a scan row, inflated under an AppCompat theme: its setters for
 * the icon resource, the name and the ScanState must update the icon's visibility, the label's
 * text and the label's colour. The icon stays hidden until a non-zero resource is set, and it is
 * hidden again when the resource goes back to 0.
 */
package com.quatatec.cleanking.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.toolbox.model.ScanState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindItemScanImplTest {

    @Test
    public void rowShowsIconOnlyForAResourceAndColoursTheNameByState() {
        // The AppCompat theme wrapper lets the layout's AppCompat widgets inflate; a null parent
        // with attachToRoot false returns a detached row.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light));
        BindItemScan row = BindItemScan.inflate(inflater, null, false);
        assertEquals(View.GONE, row.scanIcon.getVisibility());

        row.setScanIconRes(R.drawable.guide_home_step);
        row.setScanName("Payment apps");
        row.setScanState(ScanState.RISK);
        assertEquals(View.VISIBLE, row.scanIcon.getVisibility());
        assertEquals("Payment apps", row.scanName.getText().toString());
        // RISK colours the name with the colour parsed from "#D32F2F"; switching to SAFE below
        // changes it to "#2E7D32" on the same inflated row.
        assertEquals(Color.parseColor("#D32F2F"), row.scanName.getCurrentTextColor());

        row.setScanState(ScanState.SAFE);
        // Resource 0 counts as no icon and hides the icon again.
        row.setScanIconRes(0);
        assertEquals(Color.parseColor("#2E7D32"), row.scanName.getCurrentTextColor());
        assertEquals(View.GONE, row.scanIcon.getVisibility());
    }

    @Test
    public void iconShowsTheResourceSet() {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light));
        BindItemScan row = BindItemScan.inflate(inflater, null, false);
        row.setScanIconRes(R.drawable.guide_home_step);
        // Robolectric's drawable shadow records the resource id the drawable was created from,
        // which shows that the image view displays exactly the resource that was set.
        assertEquals(R.drawable.guide_home_step, shadowOf(row.scanIcon.getDrawable()).getCreatedFromResId());
    }
}
