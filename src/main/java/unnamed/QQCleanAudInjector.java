/*
 * Sets a presenter's prefs field from outside the class, for member injection.
 */
package unnamed;

import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

public final class QQCleanAudInjector {

    public static void injectSpHelper(QQCleanAudPresenter instance, NoClearSPHelper prefs) {
        instance.prefs = prefs;
    }
}
