// Stands in for the AMap 2D map that a CompassView is made for (not served); the view keeps it and asks it nothing.
package unnamed;

public interface CompassDataSource {
}
