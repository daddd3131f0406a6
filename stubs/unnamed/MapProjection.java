// Stands in for the AMap 2D map's projection (not served): the switch that shows or hides the scale bar. The SDK's
// calls cross a binder, hence RemoteException.
package unnamed;

import android.os.RemoteException;

public class MapProjection {
    private boolean scaleEnabled = true;

    public boolean isScaleEnabled() throws RemoteException {
        return scaleEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }
}
