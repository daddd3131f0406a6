/*
 * An eager singleton: report sends the function code as both the event's id and its name, with
 * empty strings for the two other values.
 */
package unnamed;

/** Reports the use of a function (its code) to the statistics: the app's event log. */
public final class StatsReporter {
    private static final StatsReporter INSTANCE = new StatsReporter();

    private StatsReporter() {
    }

    public static StatsReporter getInstance() {
        return INSTANCE;
    }

    public void report(String functionCode) {
        AnalyticsTracker.trackCustomEvent(functionCode, functionCode, "", "");
    }
}
