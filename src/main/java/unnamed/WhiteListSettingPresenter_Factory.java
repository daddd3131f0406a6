/*
 * Dagger factory for WhiteListSettingPresenter. Each get() constructs a presenter from
 * activityProvider. It then passes a MainModel from modelProvider to InjectionUtils.injectModel.
 * create() wraps the two providers. newInstance() gives back a presenter with only its activity,
 * with no model applied.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WhiteListSettingPresenter_Factory implements Factory<WhiteListSettingPresenter> {
  public final Provider<RxAppCompatActivity> activityProvider;

  public final Provider<MainModel> modelProvider;

  public WhiteListSettingPresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public WhiteListSettingPresenter get() {
    WhiteListSettingPresenter instance = new WhiteListSettingPresenter(activityProvider.get());
    // This runs after the constructor because the model is attached from outside. Every get()
    // requests the model anew, so reuse depends on the provider's scope.
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static WhiteListSettingPresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    return new WhiteListSettingPresenter_Factory(activityProvider, modelProvider);
  }

  public static WhiteListSettingPresenter newInstance(RxAppCompatActivity activity) {
    return new WhiteListSettingPresenter(activity);
  }
}
