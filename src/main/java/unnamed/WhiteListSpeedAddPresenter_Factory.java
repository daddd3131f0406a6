/*
 * Dagger factory for WhiteListSpeedAddPresenter. get() builds a fresh presenter from the activity
 * provider. It then hands it a MainModel from the model provider through
 * InjectionUtils.injectModel. create() wraps the providers. newInstance() constructs only, so the
 * model stays unset there.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WhiteListSpeedAddPresenter_Factory implements Factory<WhiteListSpeedAddPresenter> {
  public final Provider<RxAppCompatActivity> activityProvider;

  public final Provider<MainModel> modelProvider;

  public WhiteListSpeedAddPresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public WhiteListSpeedAddPresenter get() {
    WhiteListSpeedAddPresenter instance = new WhiteListSpeedAddPresenter(activityProvider.get());
    // The model is attached after construction because the constructor takes only the activity.
    // Each get() calls the provider again, so sharing follows that provider's scope.
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static WhiteListSpeedAddPresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    return new WhiteListSpeedAddPresenter_Factory(activityProvider, modelProvider);
  }

  public static WhiteListSpeedAddPresenter newInstance(RxAppCompatActivity activity) {
    return new WhiteListSpeedAddPresenter(activity);
  }
}
