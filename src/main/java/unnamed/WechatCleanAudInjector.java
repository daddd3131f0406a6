/*
 * Sets the prefs field on a WechatCleanAudPresenter that already exists, because that field is not
 * a constructor argument.
 */
package unnamed;

import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

public final class WechatCleanAudInjector {

    public static void injectSpHelper(WechatCleanAudPresenter instance, NoClearSPHelper prefs) {
        instance.prefs = prefs;
    }
}
