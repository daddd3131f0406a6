/*
 * Dagger factory for CleanVideoManagePresenter: get builds the presenter from an activity out of
 * one provider. It then hands the new instance and a model out of the other provider to
 * InjectionUtils.injectModel. Both providers are asked on every get. create only wraps them, and
 * newInstance takes the activity and skips the model step.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CleanVideoManagePresenter_Factory implements Factory<CleanVideoManagePresenter> {
  public final Provider<RxAppCompatActivity> activityProvider;

  public final Provider<MainModel> modelProvider;

  public CleanVideoManagePresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public CleanVideoManagePresenter get() {
    CleanVideoManagePresenter instance = new CleanVideoManagePresenter(activityProvider.get());
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static CleanVideoManagePresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    return new CleanVideoManagePresenter_Factory(activityProvider, modelProvider);
  }

  public static CleanVideoManagePresenter newInstance(RxAppCompatActivity activity) {
    return new CleanVideoManagePresenter(activity);
  }
}
