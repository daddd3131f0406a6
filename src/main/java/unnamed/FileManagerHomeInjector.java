/*
 * Static member injector that sets the preferences helper on a built presenter.
 */
package unnamed;

import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

public final class FileManagerHomeInjector {

    public static void injectSpHelper(FileManagerHomePresenter instance, NoClearSPHelper prefs) {
        instance.prefs = prefs;
    }
}
