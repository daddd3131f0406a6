/*
 * Holds one process-wide SLF4J marker factory, resolved once in the static initializer from the
 * bound StaticMarkerBinder. The static getters delegate marker lookups to that shared factory.
 */
package unnamed;

import org.slf4j.IMarkerFactory;
import org.slf4j.Marker;
import org.slf4j.helpers.BasicMarkerFactory;
import org.slf4j.helpers.Util;
import org.slf4j.impl.StaticMarkerBinder;

public class MarkerFactoryHolder {

    public static IMarkerFactory factory;

    static {
        try {
            factory = loadFactory();
        } catch (NoClassDefFoundError ncde) {
            // NoClassDefFoundError means no binder class is on the classpath, so the in-memory
            // BasicMarkerFactory is used instead.
            factory = new BasicMarkerFactory();
        } catch (Exception e) {
            Util.report("Unexpected failure while binding MarkerFactory", e);
        }
    }

    public static IMarkerFactory loadFactory() throws NoClassDefFoundError {
        IMarkerFactory factory;
        try {
            // Binders without a getSingleton method expose a static SINGLETON field instead;
            // NoSuchMethodError selects that path.
            factory = StaticMarkerBinder.getSingleton().getMarkerFactory();
        } catch (NoSuchMethodError nsme) {
            factory = StaticMarkerBinder.SINGLETON.getMarkerFactory();
        }
        return factory;
    }

    public static Marker getBasicMarker(String name) {
        // A detached marker is created new each call and not kept by the factory, unlike
        // getMarker, which returns the factory's stored marker for that name.
        return factory.getDetachedMarker(name);
    }

    public static IMarkerFactory getFactory() {
        return factory;
    }

    public static Marker getMarker(String name) {
        return factory.getMarker(name);
    }
}
