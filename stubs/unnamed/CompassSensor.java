// Stands in for the AMap 2D map's rotation as the compass sets it (not served): a click on the compass turns the
// map back to north.
package unnamed;

public interface CompassSensor {
    void setBearing(float degrees);
}
