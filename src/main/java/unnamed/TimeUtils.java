/*
 * isSameDay compares the year and day-of-year fields, not the gap between the times: 23:59 and
 * 00:01 the next day give false, while 00:00 and 23:59 of the same day give true.
 */
package unnamed;

import java.util.Calendar;

/**
 * Calendar checks on epoch milliseconds, in the device's time zone.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static boolean isSameDay(long millis1, long millis2) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(millis1);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(millis2);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
