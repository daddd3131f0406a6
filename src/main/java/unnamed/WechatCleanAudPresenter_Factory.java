/*
 * Dagger factory for WechatCleanAudPresenter. Each get() first builds a presenter from the
 * activity provider. It then passes a MainModel from the second provider to
 * InjectionUtils.injectModel. create() only wraps the two providers. newInstance() calls the bare
 * constructor, so its result has no model attached.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WechatCleanAudPresenter_Factory implements Factory<WechatCleanAudPresenter> {
  public final Provider<RxAppCompatActivity> activityProvider;

  public final Provider<MainModel> modelProvider;

  public WechatCleanAudPresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public WechatCleanAudPresenter get() {
    WechatCleanAudPresenter instance = new WechatCleanAudPresenter(activityProvider.get());
    // The model is not a constructor argument, so this step must follow construction. Each get()
    // asks the provider again, so whether presenters share a model depends on how that provider is
    // scoped.
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static WechatCleanAudPresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    return new WechatCleanAudPresenter_Factory(activityProvider, modelProvider);
  }

  public static WechatCleanAudPresenter newInstance(RxAppCompatActivity activity) {
    return new WechatCleanAudPresenter(activity);
  }
}
