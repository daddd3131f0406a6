/*
 * Dagger members injector that gives a SoftManagePresenter its MainModel: each injectMembers call
 * gets one value from the provider and passes it to InjectionUtils.injectModel.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.ui.main.presenter.SoftManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoftManagePresenterMainModelInjector implements MembersInjector<SoftManagePresenter> {
    public final Provider<MainModel> mainModelProvider;

    public SoftManagePresenterMainModelInjector(Provider<MainModel> mainModelProvider) {
        this.mainModelProvider = mainModelProvider;
    }

    /**
     * Static factory that wraps the constructor and returns the MembersInjector interface type.
     */
    public static MembersInjector<SoftManagePresenter> create(Provider<MainModel> mainModelProvider) {
        return new SoftManagePresenterMainModelInjector(mainModelProvider);
    }

    @Override
    public void injectMembers(SoftManagePresenter mPresenter) {
        // The provider is queried at injection time, not at construction, so its scope decides
        // whether presenters share one model.
        InjectionUtils.injectModel(mPresenter, this.mainModelProvider.get());
    }
}
