/*
 * Dagger factory for WiFiSecurityScanPresenter. get() constructs a presenter from
 * activityProvider. It then passes a MainModel from modelProvider to InjectionUtils.injectModel.
 * create() captures both providers. newInstance() builds the presenter alone, with no model set.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WiFiSecurityScanPresenter_Factory implements Factory<WiFiSecurityScanPresenter> {
  public final Provider<RxAppCompatActivity> activityProvider;

  public final Provider<MainModel> modelProvider;

  public WiFiSecurityScanPresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public WiFiSecurityScanPresenter get() {
    WiFiSecurityScanPresenter instance = new WiFiSecurityScanPresenter(activityProvider.get());
    // Runs after the constructor because the model is not one of its arguments. Each get() asks
    // the provider anew, so reuse of the model follows the provider's scope.
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static WiFiSecurityScanPresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    return new WiFiSecurityScanPresenter_Factory(activityProvider, modelProvider);
  }

  public static WiFiSecurityScanPresenter newInstance(RxAppCompatActivity activity) {
    return new WiFiSecurityScanPresenter(activity);
  }
}
