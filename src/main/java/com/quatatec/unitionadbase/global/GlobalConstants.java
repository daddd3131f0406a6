/*
 * Process-wide mutable ad settings held in static fields that any code can replace. The default
 * budget of 6000 ms is six seconds.
 */
package com.quatatec.unitionadbase.global;

import com.quatatec.unitionadbase.model.AdConfigModel;

/**
 * The ad config in force (null until loaded, and no ad is requested without it) and the default overall time
 * budget of one ad request, in ms.
 */
public final class GlobalConstants {
    public static AdConfigModel sAdConfig;
    public static long ad_timeout = 6000L;

    private GlobalConstants() {
    }
}
