/*
 * Dagger factory for WiFiSecurityResultPresenter. Each get() builds a presenter with the activity
 * from the first provider. It then attaches a MainModel from the second provider through
 * InjectionUtils.injectModel. create() wraps the providers. newInstance() only constructs, leaving
 * the model unset.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WiFiSecurityResultPresenter_Factory implements Factory<WiFiSecurityResultPresenter> {
  public final Provider<RxAppCompatActivity> activityProvider;

  public final Provider<MainModel> modelProvider;

  public WiFiSecurityResultPresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public WiFiSecurityResultPresenter get() {
    WiFiSecurityResultPresenter instance = new WiFiSecurityResultPresenter(activityProvider.get());
    // The model is attached after construction because the constructor takes only the activity. A
    // new provider call is made each time, so sharing depends on the provider's scope.
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static WiFiSecurityResultPresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    return new WiFiSecurityResultPresenter_Factory(activityProvider, modelProvider);
  }

  public static WiFiSecurityResultPresenter newInstance(RxAppCompatActivity activity) {
    return new WiFiSecurityResultPresenter(activity);
  }
}
