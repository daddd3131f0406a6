/*
 * Dagger factory for WhiteListInstallPackagePresenter. On every get() it builds a new presenter
 * from the activity provider. It then attaches a MainModel taken from the model provider through
 * InjectionUtils.injectModel. create() captures both providers. newInstance() takes only the
 * activity and leaves the model unset.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WhiteListInstallPackagePresenter_Factory implements Factory<WhiteListInstallPackagePresenter> {
  public final Provider<RxAppCompatActivity> activityProvider;

  public final Provider<MainModel> modelProvider;

  public WhiteListInstallPackagePresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public WhiteListInstallPackagePresenter get() {
    WhiteListInstallPackagePresenter instance = new WhiteListInstallPackagePresenter(activityProvider.get());
    // The presenter has no constructor parameter for its model, so the model goes in afterwards.
    // Each get() calls the provider again, so sharing depends on that provider's scope.
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static WhiteListInstallPackagePresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    return new WhiteListInstallPackagePresenter_Factory(activityProvider, modelProvider);
  }

  public static WhiteListInstallPackagePresenter newInstance(RxAppCompatActivity activity) {
    return new WhiteListInstallPackagePresenter(activity);
  }
}
