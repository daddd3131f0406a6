/*
 * Static member injector that sets the preferences helper on an already built presenter.
 */
package unnamed;

import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

public final class FeedBackInjector {

    public static void injectSpHelper(FeedBackPresenter instance, NoClearSPHelper prefs) {
        instance.prefs = prefs;
    }
}
