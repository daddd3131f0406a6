/*
 * Member injector for MainActivityPresenter that sets its MainModel through InjectionUtils and
 * assigns its NoClearSPHelper field directly.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects MainActivityPresenter's fields. Each call asks the providers again, so whether instances are
 * shared is decided by the providers' scopes.
 */
public final class MainActivityInjector implements MembersInjector<MainActivityPresenter> {
    public final Provider<MainModel> mainModelProvider;
    public final Provider<NoClearSPHelper> spHelperProvider;

    public MainActivityInjector(Provider<MainModel> mainModelProvider,
                               Provider<NoClearSPHelper> spHelperProvider) {
        this.mainModelProvider = mainModelProvider;
        this.spHelperProvider = spHelperProvider;
    }

    public static MembersInjector<MainActivityPresenter> create(Provider<MainModel> mainModelProvider,
                                                       Provider<NoClearSPHelper> spHelperProvider) {
        return new MainActivityInjector(mainModelProvider, spHelperProvider);
    }

    @Override
    public void injectMembers(MainActivityPresenter instance) {
        // The model is injected before the preferences helper, and each value comes from one
        // provider call per injection.
        InjectionUtils.injectModel(instance, mainModelProvider.get());
        injectSpHelper(instance, spHelperProvider.get());
    }

    /**
     * Static, so a component can set this field without creating an injector. The method writes
     * the presenter's field directly, so that field cannot be private.
     */
    public static void injectSpHelper(MainActivityPresenter instance, NoClearSPHelper spHelper) {
        instance.spHelper = spHelper;
    }
}
