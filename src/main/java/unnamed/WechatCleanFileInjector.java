/*
 * Sets the prefs field on a WechatCleanFilePresenter after construction, because the constructor
 * does not take it.
 */
package unnamed;

import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

public final class WechatCleanFileInjector {

    public static void injectSpHelper(WechatCleanFilePresenter instance, NoClearSPHelper prefs) {
        instance.prefs = prefs;
    }
}
