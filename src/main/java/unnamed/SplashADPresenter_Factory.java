/*
 * Builds SplashADPresenter for Dagger: get constructs it with the provided activity, then sets the
 * provided MainModel through InjectionUtils; newInstance skips that second step.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SplashADPresenter_Factory implements Factory<SplashADPresenter> {
  public final Provider<RxAppCompatActivity> activityProvider;

  public final Provider<MainModel> modelProvider;

  public SplashADPresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SplashADPresenter get() {
    // The factory leaves prefs unset; SplashADPresenterInjector.injectSpHelper is the shown way to
    // fill it.
    SplashADPresenter instance = new SplashADPresenter(activityProvider.get());
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is built until get is called.
   */
  public static SplashADPresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    return new SplashADPresenter_Factory(activityProvider, modelProvider);
  }

  public static SplashADPresenter newInstance(RxAppCompatActivity activity) {
    return new SplashADPresenter(activity);
  }
}
