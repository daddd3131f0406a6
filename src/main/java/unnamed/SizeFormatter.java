/*
 * A size is divided by 1024 until it drops below 1024 to pick a unit index; formatNumber and
 * formatUnit each work out that index again, and formatSize joins their results.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.quatatec.cleanking.app.AppApplication;

import java.util.Locale;

/**
 * Byte counts as text, e.g. 1536 gives "1.5KB" (number "1.5", unit "KB"), and the icons of junk
 * entries.
 */
public final class SizeFormatter {
    /**
     * A unit's index here is the number of divisions by 1024; TB is the last unit.
     */
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private SizeFormatter() {
    }

    private static int unitIndex(long size) {
        int i = 0;
        double value = size;
        // The bound on i stops at TB: 2^50 bytes ends at i=4 and formats as "1024.0TB". Negative
        // sizes never enter the loop and stay in B.
        while (value >= 1024 && i < UNITS.length - 1) {
            value /= 1024;
            i++;
        }
        return i;
    }

    public static String formatNumber(long size) {
        double value = size / Math.pow(1024, unitIndex(size));
        // Locale.US always gives a dot as the decimal separator. Rounding can reach 1024: 1048575
        // picks KB (1023.999...) and prints "1024.0", so the result is "1024.0KB".
        return String.format(Locale.US, "%.1f", value);
    }

    public static String formatUnit(long size) {
        return UNITS[unitIndex(size)];
    }

    public static String formatSize(long size) {
        return formatNumber(size) + formatUnit(size);
    }

    public static String format(long size) {
        return formatSize(size);
    }

    /**
     * The icon of the package a junk entry belongs to (type 1 cache, type 4 uninstall leftovers);
     * the system's default app icon when the package is not installed.
     */
    public static Drawable getIcon(int type, String packageName) {
        PackageManager pm = AppApplication.getInstance().getPackageManager();
        try {
            return pm.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return pm.getDefaultActivityIcon();
        }
    }
}
