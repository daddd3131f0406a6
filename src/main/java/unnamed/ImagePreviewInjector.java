/*
 * Sets the preferences helper on an ImagePreviewPresenter that is already built.
 */
package unnamed;

import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

public final class ImagePreviewInjector {

    public static void injectSpHelper(ImagePreviewPresenter instance, NoClearSPHelper prefs) {
        instance.prefs = prefs;
    }
}
