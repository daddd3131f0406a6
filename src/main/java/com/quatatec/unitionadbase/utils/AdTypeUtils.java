/*
 * Reads the global ad config to tell whether a format is a bidding one; a null type, a missing
 * config or a missing list all give false instead of throwing.
 */
package com.quatatec.unitionadbase.utils;

import com.quatatec.unitionadbase.global.GlobalConstants;

/**
 * Ad format rules of the ad config.
 */
public final class AdTypeUtils {
    private AdTypeUtils() {
    }

    /** True for a format whose sources bid for the show (the config's rtbAdTypes). */
    public static boolean isRtbTypeAd(String adType) {
        return adType != null && GlobalConstants.sAdConfig != null && GlobalConstants.sAdConfig.rtbAdTypes != null
                && GlobalConstants.sAdConfig.rtbAdTypes.contains(adType);
    }
}
