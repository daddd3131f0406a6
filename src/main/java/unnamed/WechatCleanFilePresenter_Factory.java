/*
 * Dagger factory that produces a fresh WechatCleanFilePresenter on every get(). The activity from
 * activityProvider goes into the constructor. A MainModel from modelProvider is then attached
 * through InjectionUtils.injectModel. create() stores the providers. newInstance() skips the model
 * step entirely and only constructs.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WechatCleanFilePresenter_Factory implements Factory<WechatCleanFilePresenter> {
  public final Provider<RxAppCompatActivity> activityProvider;

  public final Provider<MainModel> modelProvider;

  public WechatCleanFilePresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public WechatCleanFilePresenter get() {
    WechatCleanFilePresenter instance = new WechatCleanFilePresenter(activityProvider.get());
    // This must come after construction because the presenter receives its model afterwards. Each
    // call asks the provider again, so model sharing follows that provider's scope.
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static WechatCleanFilePresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    return new WechatCleanFilePresenter_Factory(activityProvider, modelProvider);
  }

  public static WechatCleanFilePresenter newInstance(RxAppCompatActivity activity) {
    return new WechatCleanFilePresenter(activity);
  }
}
