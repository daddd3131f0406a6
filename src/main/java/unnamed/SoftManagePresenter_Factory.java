/*
 * A Dagger Factory whose get builds a SoftManagePresenter from the provided activity and then sets
 * its MainModel through InjectionUtils, so each call yields a new presenter with its model in
 * place. create only wraps the two providers.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.ui.main.presenter.SoftManagePresenter;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SoftManagePresenter_Factory implements Factory<SoftManagePresenter> {
  public final Provider<RxAppCompatActivity> activityProvider;

  public final Provider<MainModel> modelProvider;

  public SoftManagePresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SoftManagePresenter get() {
    // Both providers are asked again on every get, so nothing is cached between calls.
    SoftManagePresenter instance = new SoftManagePresenter(activityProvider.get());
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static SoftManagePresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    return new SoftManagePresenter_Factory(activityProvider, modelProvider);
  }

  /**
   * Builds without a model: a caller of newInstance must set the MainModel itself, as get does
   * with InjectionUtils.
   */
  public static SoftManagePresenter newInstance(RxAppCompatActivity activity) {
    return new SoftManagePresenter(activity);
  }
}
