/*
 * Dagger members injector for the presenter: each injectMembers call asks the provider for a model
 * and hands it, with the presenter, to InjectionUtils.injectModel.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.ui.main.presenter.PhoneThinPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneThinPresenterMembersInjector implements MembersInjector<PhoneThinPresenter> {

    public final Provider<MainModel> mainModelProvider;

    public PhoneThinPresenterMembersInjector(Provider<MainModel> mainModelProvider) {
        this.mainModelProvider = mainModelProvider;
    }

    public static MembersInjector<PhoneThinPresenter> create(Provider<MainModel> mainModelProvider) {
        return new PhoneThinPresenterMembersInjector(mainModelProvider);
    }

    @Override
    public void injectMembers(PhoneThinPresenter instance) {
        // The model is fetched at injection time, not when the injector is built.
        InjectionUtils.injectModel(instance, mainModelProvider.get());
    }
}
