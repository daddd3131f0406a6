/*
 * Sends every tracking call to one private record method, which writes a single info log line. The
 * many public names such as trackCustom, trackEvent and customEvent all end in the same custom
 * record; only the type label differs between click, show, custom, page start and page end. Page
 * timing keeps shared state: a map from event code to start time, which a page start fills and a
 * page end empties.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Records the app's analytics events in the log; nothing is sent to a server. Every event carries
 * its code, a description, the source page and the current page. A page end also carries how long
 * the page was shown since the matching page start.
 */
public final class AnalyticsTracker {
    private static final String TAG = "AnalyticsTracker";
    /**
     * Start times keyed by event code, from elapsedRealtime so wall clock changes do not skew
     * durations; every access locks on the map itself.
     */
    private static final Map<String, Long> PAGE_STARTS = new HashMap<>();

    private AnalyticsTracker() {
    }

    public static void trackClick(String code, String name, String sourcePage, String currentPage) {
        record("click", code, name, sourcePage, currentPage, null);
    }

    public static void trackShow(String code, String name, String sourcePage, String currentPage) {
        record("show", code, name, sourcePage, currentPage, null);
    }

    public static void trackExposure(String code, String name, String sourcePage, String currentPage) {
        // Exposure is logged with the show type, so the log cannot tell the two apart.
        trackShow(code, name, sourcePage, currentPage);
    }

    public static void track(String code, String name, String sourcePage, String currentPage, Map<String, ?> extra) {
        record("custom", code, name, sourcePage, currentPage, extra);
    }

    public static void track(String code, String name, String sourcePage, String currentPage) {
        track(code, name, sourcePage, currentPage, null);
    }

    public static void trackCustom(String code, String name, String sourcePage, String currentPage) {
        track(code, name, sourcePage, currentPage, null);
    }

    public static void trackCustomEvent(String code, String name, String sourcePage, String currentPage) {
        track(code, name, sourcePage, currentPage, null);
    }

    public static void customEvent(String code, String name, String sourcePage, String currentPage) {
        track(code, name, sourcePage, currentPage, null);
    }

    public static void trackEvent(String code, String name, String sourcePage, String currentPage) {
        track(code, name, sourcePage, currentPage, null);
    }

    public static void trackPageStart(String code, String name) {
        trackPageStart(code, name, "", "");
    }

    public static void trackPageStart(String code, String name, String sourcePage, String currentPage) {
        synchronized (PAGE_STARTS) {
            // A second start for the same code before its end overwrites the first, so the
            // duration counts from the latest start.
            PAGE_STARTS.put(code, SystemClock.elapsedRealtime());
        }
        record("page_start", code, name, sourcePage, currentPage, null);
    }

    /**
     * A page end without a page start is still recorded, with no duration.
     */
    public static void trackPageEnd(String code, String name, String sourcePage, String currentPage) {
        Long start;
        synchronized (PAGE_STARTS) {
            // remove rather than get, so each start pairs with at most one end; a second end for
            // the same code has no duration.
            start = PAGE_STARTS.remove(code);
        }
        Map<String, Object> extra = new HashMap<>();
        if (start != null) {
            // Example: a start at 10000 ms and an end at 12500 ms give duration_ms=2500.
            extra.put("duration_ms", SystemClock.elapsedRealtime() - start);
        }
        record("page_end", code, name, sourcePage, currentPage, extra);
    }

    private static void record(String type, String code, String name, String sourcePage, String currentPage,
                               Map<String, ?> extra) {
        // A null or empty extra adds nothing to the line.
        Log.i(TAG, type + " " + code + " [" + name + "] source=" + sourcePage + " current=" + currentPage
                + (extra == null || extra.isEmpty() ? "" : " " + extra));
    }
}
