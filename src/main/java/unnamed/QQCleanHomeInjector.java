/*
 * Sets a presenter's prefs field from outside the class, for member injection.
 */
package unnamed;

import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

public final class QQCleanHomeInjector {

    public static void injectSpHelper(QQCleanHomePresenter instance, NoClearSPHelper prefs) {
        instance.prefs = prefs;
    }
}
