/*
 * Writes ad trace lines to logcat at debug level under one tag.
 */
package com.quatatec.unitionadbase.widget.logviewer;

import android.util.Log;

import com.quatatec.unitionadbase.model.AdInfoModel;

/**
 * The ad trace log.
 */
public final class TraceAdLogger {
    private static final String TAG = "TraceAdLogger";

    private TraceAdLogger() {
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    /** The message with the ad's position, network and ad id. */
    public static void log(String msg, AdInfoModel adInfoModel) {
        // A null model falls back to the plain message.
        if (adInfoModel == null) {
            log(msg);
            return;
        }
        // A model without a strategy still logs, with an empty ad id, giving "msg [pos union ]".
        log(msg + " [" + adInfoModel.adPositionId + " " + adInfoModel.adUnion + " "
                + (adInfoModel.parallelStrategy != null ? adInfoModel.parallelStrategy.adId : "") + "]");
    }
}
