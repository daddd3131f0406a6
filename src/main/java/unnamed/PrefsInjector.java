package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

/**
 * Dagger members injector for MainActivityPresenter. Each injection takes a fresh get() from both
 * providers.
 */
public final class PrefsInjector implements MembersInjector<MainActivityPresenter> {
    public final javax.inject.Provider<MainModel> mainModelProvider;

    public final javax.inject.Provider<NoClearSPHelper> prefsHelperProvider;

    public PrefsInjector(
            javax.inject.Provider<MainModel> mainModelProvider,
            javax.inject.Provider<NoClearSPHelper> prefsHelperProvider) {
        this.mainModelProvider = mainModelProvider;
        this.prefsHelperProvider = prefsHelperProvider;
    }

    public static MembersInjector<MainActivityPresenter> create(
            javax.inject.Provider<MainModel> mainModelProvider,
            javax.inject.Provider<NoClearSPHelper> prefsHelperProvider) {
        return new PrefsInjector(mainModelProvider, prefsHelperProvider);
    }

    @Override
    public void injectMembers(MainActivityPresenter instance) {
        // The model is injected before the prefs helper.
        InjectionUtils.injectModel(instance, mainModelProvider.get());
        injectPrefs(instance, prefsHelperProvider.get());
    }

    /**
     * Static so the field can be set without an injector instance. spHelper must stay visible
     * to this package.
     */
    public static void injectPrefs(MainActivityPresenter instance, NoClearSPHelper prefs) {
        instance.spHelper = prefs;
    }
}
