/*
 * All callers share one static timestamp, so a click on any screen moves the gate for every other
 * caller. The gate methods are synchronized on the class; the span helpers are not, and they share
 * no state. Each span helper wraps the text in a new SpannableString. getColor resolves against
 * the application instance, so it needs no activity.
 */
package unnamed;

import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.core.content.ContextCompat;

import com.quatatec.cleanking.app.AppApplication;

/**
 * Drops repeated clicks within {@link #MIN_INTERVAL_MS}, and builds the coloured or resized text
 * spans that the pages show.
 */
public final class ClickThrottle {
    public static final long MIN_INTERVAL_MS = 500L;
    /**
     * 0 means no click yet. elapsedRealtime keeps counting through sleep and ignores clock
     * changes, so the gaps stay correct.
     */
    private static long lastClickTime;

    private ClickThrottle() {
    }

    /**
     * True when the previous click was less than MIN_INTERVAL_MS ago; every call counts as a click.
     */
    public static synchronized boolean isFastClick() {
        return isFastClick(MIN_INTERVAL_MS);
    }

    /**
     * True when the previous click was less than intervalMs ago; every call counts as a click.
     */
    public static synchronized boolean isFastClick(long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        // For example, clicks at 1000 and 1300 give 300 < 500, which is fast. A third click at
        // 1700 is fast too, because 400 is measured from 1300, not from the last click that
        // passed.
        boolean fast = lastClickTime != 0 && now - lastClickTime < intervalMs;
        lastClickTime = now;
        return fast;
    }

    /**
     * Forgets the last click, so the next click always passes.
     */
    public static synchronized void reset() {
        lastClickTime = 0;
    }

    /**
     * The text with [start, end) drawn in the given colour.
     */
    public static SpannableString highlightText(String text, int start, int end, int color) {
        SpannableString span = new SpannableString(text);
        // start and end must lie within the text with start no greater than end, or setSpan
        // throws. Exclusive ends keep text inserted at either edge unstyled.
        span.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Gives the same result as highlightText.
     */
    public static SpannableString getColorSpannable(String text, int start, int end, int color) {
        return highlightText(text, start, end, color);
    }

    /**
     * The text with [start, end) drawn at the given multiple of the normal size.
     */
    public static SpannableString createSizeSpan(String text, float proportion, int start, int end) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new RelativeSizeSpan(proportion), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * The colour value of a colour resource.
     */
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(AppApplication.getInstance(), colorRes);
    }

    /** The colour of a scan item's name for its state: grey waiting, blue scanning, green safe, red at risk. */
    public static String colorOf(com.quatatec.cleanking.ui.toolbox.model.ScanState state) {
        // A null state gets the same colour as any state not listed below.
        if (state == null) {
            return "#9E9E9E";
        }
        switch (state) {
            case SCANNING:
                return "#1976D2";
            case SAFE:
                return "#2E7D32";
            case RISK:
                return "#D32F2F";
            default:
                return "#9E9E9E";
        }
    }
}
