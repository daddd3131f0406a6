/*
 * Sets the prefs field on an existing WhiteListSettingPresenter, since its constructor does not
 * take prefs.
 */
package unnamed;

import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

public final class WhiteListSettingInjector {

    public static void injectSpHelper(WhiteListSettingPresenter instance, NoClearSPHelper prefs) {
        instance.prefs = prefs;
    }
}
