package unnamed;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MainPresenter from its three providers and pulls a fresh value from each one on every
 * get().
 */
public final class MainPresenterFactory implements Factory<MainPresenter> {
  public final Provider<RxAppCompatActivity> activityProvider;
  public final Provider<MainModel> modelProvider;
  public final Provider<NoClearSPHelper> prefsProvider;

  public MainPresenterFactory(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<MainModel> modelProvider,
      Provider<NoClearSPHelper> prefsProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public MainPresenter get() {
    // Members are injected after construction, model first and then prefs, so the constructor must
    // not use either.
    MainPresenter instance = new MainPresenter(activityProvider.get());
    BasePresenterMembersInjector.injectModel(instance, modelProvider.get());
    PrefsInjector.injectPrefs(instance, prefsProvider.get());
    return instance;
  }

  public static MainPresenterFactory create(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<MainModel> modelProvider,
      Provider<NoClearSPHelper> prefsProvider) {
    return new MainPresenterFactory(activityProvider, modelProvider, prefsProvider);
  }

  /** Proxies {@link MainPresenter#MainPresenter(RxAppCompatActivity)}. */
  public static MainPresenter newMainPresenter(RxAppCompatActivity activity) {
    return new MainPresenter(activity);
  }
}
