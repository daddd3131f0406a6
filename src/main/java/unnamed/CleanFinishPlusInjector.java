/*
 * Writes the given MainModel into the presenter's model field, replacing any earlier one, null
 * included.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;

public final class CleanFinishPlusInjector {

    public static void injectMainModel(CleanFinishPlusPresenter instance, MainModel mainModel) {
        instance.model = mainModel;
    }
}
