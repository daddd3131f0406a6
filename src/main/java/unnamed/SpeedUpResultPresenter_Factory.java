/*
 * A Dagger Factory for SpeedUpResultPresenter: each get builds a presenter around the activity
 * from activityProvider and then sets the MainModel through InjectionUtils, so two calls give two
 * separate presenters.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SpeedUpResultPresenter_Factory implements Factory<SpeedUpResultPresenter> {
  public final Provider<RxAppCompatActivity> activityProvider;

  public final Provider<MainModel> modelProvider;

  public SpeedUpResultPresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SpeedUpResultPresenter get() {
    SpeedUpResultPresenter instance = new SpeedUpResultPresenter(activityProvider.get());
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static SpeedUpResultPresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    return new SpeedUpResultPresenter_Factory(activityProvider, modelProvider);
  }

  /**
   * Only constructs; the MainModel is not set, so the caller must set it before the presenter's
   * model is used.
   */
  public static SpeedUpResultPresenter newInstance(RxAppCompatActivity activity) {
    return new SpeedUpResultPresenter(activity);
  }
}
