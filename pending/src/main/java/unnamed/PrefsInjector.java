package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

/**
 * Dagger members injector for CleanMainFragment. Each injection takes a fresh get() from both
 * providers.
 */
public final class PrefsInjector implements MembersInjector<CleanMainFragment> {
    public final javax.inject.Provider<MainModel> mainModelProvider;

    public final javax.inject.Provider<NoClearSPHelper> prefsHelperProvider;

    public PrefsInjector(
            javax.inject.Provider<MainModel> mainModelProvider,
            javax.inject.Provider<NoClearSPHelper> prefsHelperProvider) {
        this.mainModelProvider = mainModelProvider;
        this.prefsHelperProvider = prefsHelperProvider;
    }

    public static MembersInjector<CleanMainFragment> create(
            javax.inject.Provider<MainModel> mainModelProvider,
            javax.inject.Provider<NoClearSPHelper> prefsHelperProvider) {
        return new PrefsInjector(mainModelProvider, prefsHelperProvider);
    }

    @Override
    public void injectMembers(CleanMainFragment instance) {
        // The model is injected before the prefs helper.
        PresenterInjector.injectModel(instance, mainModelProvider.get());
        injectPrefs(instance, prefsHelperProvider.get());
    }

    /**
     * Static so the field can be set without an injector instance. prefsHelper must stay visible
     * to this package.
     */
    public static void injectPrefs(CleanMainFragment instance, NoClearSPHelper prefs) {
        instance.prefsHelper = prefs;
    }
}
