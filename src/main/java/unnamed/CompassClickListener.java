/*
 * Handles a click by setting the bearing of the CompassView's sensor to zero degrees.
 */
package unnamed;

import android.view.View;

/** A click on the compass turns the map back to north. */
public class CompassClickListener implements View.OnClickListener {
    public final CompassView compassView;

    public CompassClickListener(CompassView compassView) {
        this.compassView = compassView;
    }

    @Override
    public void onClick(View v) {
        compassView.sensor.setBearing(0f);
    }
}
