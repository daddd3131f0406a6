// Stands in for the AMap SDK's image and error helpers (not served): its art comes from assets/ on the class path,
// as the SDK's jar carries it, and its errors go to the log with the class and method they came from.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public final class AMapImageUtils {
    private AMapImageUtils() {
    }

    /** The image, or null when there is no such asset. */
    public static Bitmap loadAssetBitmap(String name) throws IOException {
        try (InputStream in = AMapImageUtils.class.getClassLoader().getResourceAsStream("assets/" + name)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        }
    }

    /** A copy scaled by the factor in both directions; null for null. */
    public static Bitmap zoomBitmap(Bitmap bitmap, float factor) {
        if (bitmap == null) {
            return null;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * factor)),
                Math.max(1, Math.round(bitmap.getHeight() * factor)), true);
    }

    public static void logException(Throwable e, String className, String method) {
        Log.e("AMap", className + "." + method, e);
    }
}
