/*
 * Logs a failure prefixed with the reporter's simple class name, e.g. "MainActivity: timeout";
 * source must not be null.
 */
package unnamed;

/**
 * Reports a failure that the app goes on after: the failing part and what went wrong go to the log.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void report(Object source, String message) {
        LogUtils.log(source.getClass().getSimpleName() + ": " + message);
    }
}
