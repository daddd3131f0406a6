/*
 * Sets the NoClearSPHelper field of a NetWorkPresenter after construction.
 */
package unnamed;

import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

public final class NetWorkInjector {

    public static void injectSpHelper(NetWorkPresenter instance, NoClearSPHelper prefs) {
        instance.prefs = prefs;
    }
}
