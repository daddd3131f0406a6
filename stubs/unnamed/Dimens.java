// Stands in for the AMap SDK's screen metrics (not served): the density that sizes strokes and text, and the scale
// of the SDK's own art (drawn for density 1).
package unnamed;

import android.content.res.Resources;

public final class Dimens {
    public static float density = Resources.getSystem().getDisplayMetrics().density;
    public static float scale = density;

    private Dimens() {
    }
}
