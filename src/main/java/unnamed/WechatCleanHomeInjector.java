/*
 * Assigns the prefs field of a WechatCleanHomePresenter that has already been constructed; the
 * constructor does not set it.
 */
package unnamed;

import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

public final class WechatCleanHomeInjector {

    public static void injectSpHelper(WechatCleanHomePresenter instance, NoClearSPHelper prefs) {
        instance.prefs = prefs;
    }
}
