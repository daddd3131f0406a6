/*
 * Sets the presenter's prefs field to the given helper, overwriting any earlier value.
 */
package unnamed;

import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

public final class SplashADPresenterInjector {

    public static void injectSpHelper(SplashADPresenter instance, NoClearSPHelper prefs) {
        instance.prefs = prefs;
    }
}
