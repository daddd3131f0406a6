/*
 * Writes the given helper into the hot splash presenter's prefs field, overwriting any earlier
 * value.
 */
package unnamed;

import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

public final class SplashHotInjector {

    public static void injectSpHelper(SplashHotPresenter instance, NoClearSPHelper prefs) {
        instance.prefs = prefs;
    }
}
