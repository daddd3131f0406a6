/*
 * Dagger factory for WhiteListSpeedPresenter. On get() it constructs a new presenter from
 * activityProvider. It then supplies a MainModel from modelProvider via
 * InjectionUtils.injectModel. create() stores both providers. newInstance() returns a presenter
 * built without that model step.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WhiteListSpeedPresenter_Factory implements Factory<WhiteListSpeedPresenter> {
  public final Provider<RxAppCompatActivity> activityProvider;

  public final Provider<MainModel> modelProvider;

  public WhiteListSpeedPresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public WhiteListSpeedPresenter get() {
    WhiteListSpeedPresenter instance = new WhiteListSpeedPresenter(activityProvider.get());
    // This has to follow construction because the model is attached from outside. Each call asks
    // the provider again, so whether the model is shared depends on its scope.
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static WhiteListSpeedPresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    return new WhiteListSpeedPresenter_Factory(activityProvider, modelProvider);
  }

  public static WhiteListSpeedPresenter newInstance(RxAppCompatActivity activity) {
    return new WhiteListSpeedPresenter(activity);
  }
}
