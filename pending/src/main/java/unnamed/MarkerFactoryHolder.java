package unnamed;

import org.slf4j.Marker;

public class MarkerFactoryHolder {

    public static MarkerFactoryProvider factory;

    static {
        // If the binder class is absent, a no-op factory is used. Any other exception is only
        // reported.
        try {
            factory = loadFactory();
        } catch (NoClassDefFoundError ncde) {
            factory = new NoopMarkerFactory();
        } catch (Exception e) {
            ErrorReporter.report("Unexpected failure while binding MarkerFactory", e);
        }
    }

    public static MarkerFactoryProvider loadFactory() throws NoClassDefFoundError {
        MarkerFactoryProvider factory;
        try {
            // Binders without a getInstance method expose a static INSTANCE field instead;
            // NoSuchMethodError selects that path.
            factory = BinderLocator.getInstance().getMarkerFactory();
        } catch (NoSuchMethodError nsme) {
            factory = BinderLocator.INSTANCE.getMarkerFactory();
        }
        return factory;
    }

    public static Marker getBasicMarker(String name) {
        return factory.getBasicMarker(name);
    }

    public static MarkerFactoryProvider getFactory() {
        return factory;
    }

    public static Marker getMarker(String name) {
        return factory.getMarker(name);
    }
}
