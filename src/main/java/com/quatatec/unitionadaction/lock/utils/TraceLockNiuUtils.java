/*
 * Turns an event and a source into an event code and name under one page id and hands them to
 * NPHelper.
 */
package com.quatatec.unitionadaction.lock.utils;

import com.quatatec.statistic.xnplus.NPHelper;

/**
 * Tracking of the lock-screen feed: an event ("view" or "click") of a source (e.g. "bdsp", the content feed).
 */
public final class TraceLockNiuUtils {
    static final String PAGE = "information_flow_lock_screen_page";

    private TraceLockNiuUtils() {
    }

    /** time: how long the page was shown before the event, 0 when not measured. */
    public static void traceNiuLock(String event, String source, long time) {
        // For example ("view", "bdsp", 1200) gives code "lock_bdsp_view" and name "bdsp view
        // 1200ms".
        String code = "lock_" + source + "_" + event;
        String name = source + " " + event + " " + time + "ms";
        // Any event other than "click", such as "view", is reported as a show.
        if ("click".equals(event)) {
            NPHelper.INSTANCE.click(PAGE, code, name);
        } else {
            NPHelper.INSTANCE.show(PAGE, code, name);
        }
    }
}
