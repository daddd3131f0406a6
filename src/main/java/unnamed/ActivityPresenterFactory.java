/*
 * Dagger factory that creates an ActivityPresenter from the current RxAppCompatActivity and then
 * sets its MainModel through InjectionUtils; both providers are consulted afresh on each get().
 */
package unnamed;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.ui.main.model.MainModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityPresenterFactory implements Factory<ActivityPresenter> {
    public final Provider<RxAppCompatActivity> activityProvider;
    public final Provider<MainModel> mainModelProvider;

    public ActivityPresenterFactory(Provider<RxAppCompatActivity> activityProvider,
                                   Provider<MainModel> mainModelProvider) {
        this.activityProvider = activityProvider;
        this.mainModelProvider = mainModelProvider;
    }

    @Override
    public ActivityPresenter get() {
        ActivityPresenter instance = new ActivityPresenter(activityProvider.get());
        // Model injection follows construction, so the presenter's constructor cannot rely on the
        // model being present yet.
        InjectionUtils.injectModel(instance, mainModelProvider.get());
        return instance;
    }

    public static ActivityPresenterFactory create(
            Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> mainModelProvider) {
        return new ActivityPresenterFactory(activityProvider, mainModelProvider);
    }

    /**
     * Proxies {@link ActivityPresenter#ActivityPresenter(RxAppCompatActivity)}.
     */
    public static ActivityPresenter provideInstance(RxAppCompatActivity activity) {
        // Unlike get(), this path leaves the MainModel unset, and the caller must inject it
        // separately.
        return new ActivityPresenter(activity);
    }
}
