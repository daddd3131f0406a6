/*
 * Singleton sending a "use_function" analytics event; trackFunction is only another name for
 * recordFunction.
 */
package unnamed;

/**
 * Records in the analytics log that a function of the app was used.
 */
public final class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void recordFunction(String function) {
        // The function name fills the second and fourth arguments, with an empty string between
        // them.
        AnalyticsTracker.track("use_function", function, "", function);
    }

    public void trackFunction(String function) {
        recordFunction(function);
    }
}
