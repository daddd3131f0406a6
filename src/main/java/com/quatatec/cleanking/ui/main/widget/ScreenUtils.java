/*
 * Reads sizes from the context's display metrics.
 */
package com.quatatec.cleanking.ui.main.widget;

import android.content.Context;

/** Screen sizes and px/dp conversion. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int px2dp(Context context, float px) {
        // Adding 0.5 before the int cast rounds to the nearest value: at density 3.0, 100 px gives
        // 33 and 101 px gives 34.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
