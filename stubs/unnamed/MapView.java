// Stands in for the AMap 2D map's view (not served): it draws no map; it keeps what the scale bar and the compass
// read and set: the projection (with the scale switch), where the scale bar starts, and the map's bearing.
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.widget.FrameLayout;

public class MapView extends FrameLayout implements CompassDataSource, CompassSensor {
    private final MapProjection projection = new MapProjection();
    private float bearing;

    public MapView(Context context) {
        super(context);
    }

    public MapProjection getProjection() {
        return projection;
    }

    /** The scale bar's left end: 10 dp in from the left edge and up from the bottom. */
    public Point getScaleOrigin() {
        int margin = Math.round(10 * Dimens.density);
        return new Point(margin, getHeight() - margin);
    }

    @Override
    public void setBearing(float degrees) {
        bearing = degrees;
    }

    public float getBearing() {
        return bearing;
    }
}
