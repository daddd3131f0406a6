/*
 * Dagger factory for this presenter: get builds it with the activity from one provider, then
 * injects the model from the other before returning it.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExternalScenePresenter_Factory implements Factory<ExternalScenePresenter> {
  public final Provider<RxAppCompatActivity> activityProvider;

  public final Provider<MainModel> modelProvider;

  public ExternalScenePresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExternalScenePresenter get() {
    // Each get makes a new presenter and asks the activity provider again.
    ExternalScenePresenter instance = new ExternalScenePresenter(activityProvider.get());
    // The model arrives after construction, so the constructor runs without it.
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static ExternalScenePresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    return new ExternalScenePresenter_Factory(activityProvider, modelProvider);
  }

  /**
   * Builds a presenter without providers or model; the caller must inject the model.
   */
  public static ExternalScenePresenter newInstance(RxAppCompatActivity activity) {
    return new ExternalScenePresenter(activity);
  }
}
