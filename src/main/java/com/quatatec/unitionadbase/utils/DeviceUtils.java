/*
 * Converts dp to pixels with the application's display density, so it needs the application to
 * exist.
 */
package com.quatatec.unitionadbase.utils;

import unnamed.DensityUtils;

/**
 * Screen measures for the ad views.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static int dp2px(int dp) {
        return DensityUtils.dp2px(ContextUtils.getContext(), dp);
    }
}
