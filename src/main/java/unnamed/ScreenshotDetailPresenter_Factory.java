/*
 * Dagger factory: get builds the presenter from the activity, then sets its model field, because
 * the model is not a constructor argument.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScreenshotDetailPresenter_Factory implements Factory<ScreenshotDetailPresenter> {
  public final Provider<RxAppCompatActivity> activityProvider;

  public final Provider<MainModel> modelProvider;

  public ScreenshotDetailPresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ScreenshotDetailPresenter get() {
    ScreenshotDetailPresenter instance = new ScreenshotDetailPresenter(activityProvider.get());
    // The model is injected after construction, so nothing in the constructor can rely on it.
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static ScreenshotDetailPresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    return new ScreenshotDetailPresenter_Factory(activityProvider, modelProvider);
  }

  /**
   * newInstance leaves the model unset; a caller must inject it, as get does.
   */
  public static ScreenshotDetailPresenter newInstance(RxAppCompatActivity activity) {
    return new ScreenshotDetailPresenter(activity);
  }
}
