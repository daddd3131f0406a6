/*
 * A member injector that writes the given NoClearSPHelper into the activity's prefs field,
 * replacing any value already there.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.activity.SplashADActivity;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

public final class SplashADActivityInjector {

    public static void injectSpHelper(SplashADActivity instance, NoClearSPHelper prefs) {
        instance.prefs = prefs;
    }
}
