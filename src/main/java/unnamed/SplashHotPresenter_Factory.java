/*
 * A Dagger Factory for the hot splash presenter: get constructs it around the provided activity,
 * then sets the MainModel with InjectionUtils, and leaves prefs to SplashHotInjector.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SplashHotPresenter_Factory implements Factory<SplashHotPresenter> {
  public final Provider<RxAppCompatActivity> activityProvider;

  public final Provider<MainModel> modelProvider;

  public SplashHotPresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SplashHotPresenter get() {
    // A new presenter is built on every get, and both providers are read each time.
    SplashHotPresenter instance = new SplashHotPresenter(activityProvider.get());
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static SplashHotPresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    return new SplashHotPresenter_Factory(activityProvider, modelProvider);
  }

  /**
   * Returns a presenter with neither model nor prefs set.
   */
  public static SplashHotPresenter newInstance(RxAppCompatActivity activity) {
    return new SplashHotPresenter(activity);
  }
}
