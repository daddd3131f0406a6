/*
 * Sets the NoClearSPHelper field of a NewPlusCleanPresenter after it has been built.
 */
package unnamed;

import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

public final class NewPlusCleanPresenterInjector {

    public static void injectSpHelper(NewPlusCleanPresenter instance, NoClearSPHelper prefs) {
        instance.prefs = prefs;
    }
}
