/*
 * Sets the preferences helper on an ImageListPresenter that is already built.
 */
package unnamed;

import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

public final class ImageListInjector {

    public static void injectSpHelper(ImageListPresenter instance, NoClearSPHelper prefs) {
        instance.prefs = prefs;
    }
}
