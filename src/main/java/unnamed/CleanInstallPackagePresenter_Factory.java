/*
 * Dagger factory for CleanInstallPackagePresenter: get builds the presenter from an activity out
 * of one provider. It then hands the new instance and a model out of the other provider to
 * InjectionUtils.injectModel. Both providers are asked on every get. create only wraps the two
 * providers, and newInstance takes the activity directly and skips the model step.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CleanInstallPackagePresenter_Factory implements Factory<CleanInstallPackagePresenter> {
  public final Provider<RxAppCompatActivity> activityProvider;

  public final Provider<MainModel> modelProvider;

  public CleanInstallPackagePresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public CleanInstallPackagePresenter get() {
    CleanInstallPackagePresenter instance = new CleanInstallPackagePresenter(activityProvider.get());
    // The model step comes after construction, so the constructor can never see a model.
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static CleanInstallPackagePresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    return new CleanInstallPackagePresenter_Factory(activityProvider, modelProvider);
  }

  public static CleanInstallPackagePresenter newInstance(RxAppCompatActivity activity) {
    return new CleanInstallPackagePresenter(activity);
  }
}
