/*
 * Sets the NoClearSPHelper field of a PhoneAccessPresenter after construction.
 */
package unnamed;

import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

public final class PhoneAccessInjector {

    public static void injectSpHelper(PhoneAccessPresenter instance, NoClearSPHelper prefs) {
        instance.prefs = prefs;
    }
}
