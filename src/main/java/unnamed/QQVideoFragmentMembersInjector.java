/*
 * Dagger members injector for the video fragment: each injectMembers call obtains a presenter from
 * the provider and passes it with the fragment to PresenterFragmentInjector.injectPresenter.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.fragment.QQVideoFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QQVideoFragmentMembersInjector implements MembersInjector<QQVideoFragment> {
    public final Provider<QQVideoPresenter> presenterProvider;

    public QQVideoFragmentMembersInjector(Provider<QQVideoPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static creator that only wraps the provider; nothing is fetched until injectMembers runs.
     */
    public static MembersInjector<QQVideoFragment> create(Provider<QQVideoPresenter> presenterProvider) {
        return new QQVideoFragmentMembersInjector(presenterProvider);
    }

    @Override public void injectMembers(QQVideoFragment instance) {
        PresenterFragmentInjector.injectPresenter(instance, presenterProvider.get());
    }
}
