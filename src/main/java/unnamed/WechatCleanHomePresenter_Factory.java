/*
 * Dagger factory for WechatCleanHomePresenter. get() constructs the presenter with the activity
 * from the first provider. It then gives it a MainModel from the second provider via
 * InjectionUtils.injectModel. create() just stores the providers. newInstance() returns a
 * presenter built without any model.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WechatCleanHomePresenter_Factory implements Factory<WechatCleanHomePresenter> {
  public final Provider<RxAppCompatActivity> activityProvider;

  public final Provider<MainModel> modelProvider;

  public WechatCleanHomePresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public WechatCleanHomePresenter get() {
    WechatCleanHomePresenter instance = new WechatCleanHomePresenter(activityProvider.get());
    // The model is set only after the object exists. A new provider call is made on every get(),
    // so presenters share a model only if the provider's scope makes them.
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static WechatCleanHomePresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    return new WechatCleanHomePresenter_Factory(activityProvider, modelProvider);
  }

  public static WechatCleanHomePresenter newInstance(RxAppCompatActivity activity) {
    return new WechatCleanHomePresenter(activity);
  }
}
