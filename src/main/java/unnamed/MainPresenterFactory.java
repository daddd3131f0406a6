/*
 * Dagger factory that creates MainActivityPresenter. It passes the activity to the constructor,
 * then sets the model and the preferences helper through static injector helpers. create wraps the
 * three providers in a new factory. newMainPresenter builds a presenter from an activity alone and
 * performs neither injection.
 */
package unnamed;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MainActivityPresenter from its three providers and pulls a fresh value from each one on every
 * get().
 */
public final class MainPresenterFactory implements Factory<MainActivityPresenter> {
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
  public MainActivityPresenter get() {
    // Construction comes first and the injectors run on the finished instance. The presenter's
    // constructor therefore cannot rely on the model or the preferences helper being set.
    MainActivityPresenter instance = new MainActivityPresenter(activityProvider.get());
    InjectionUtils.injectModel(instance, modelProvider.get());
    PrefsInjector.injectPrefs(instance, prefsProvider.get());
    return instance;
  }

  public static MainPresenterFactory create(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<MainModel> modelProvider,
      Provider<NoClearSPHelper> prefsProvider) {
    return new MainPresenterFactory(activityProvider, modelProvider, prefsProvider);
  }

  /** Proxies {@link MainActivityPresenter#MainActivityPresenter(RxAppCompatActivity)}. */
  public static MainActivityPresenter newMainPresenter(RxAppCompatActivity activity) {
    return new MainActivityPresenter(activity);
  }
}
