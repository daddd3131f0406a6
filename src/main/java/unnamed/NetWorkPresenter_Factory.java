/*
 * Builds NetWorkPresenter for the dependency graph: get() constructs one from activityProvider,
 * then sets a MainModel from modelProvider through InjectionUtils.injectModel. create() only wraps
 * the two providers, and newInstance() only constructs, so its result has no model until one is
 * injected.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetWorkPresenter_Factory implements Factory<NetWorkPresenter> {
  public final Provider<RxAppCompatActivity> activityProvider;

  public final Provider<MainModel> modelProvider;

  public NetWorkPresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public NetWorkPresenter get() {
    // Every get() asks both providers again and returns a new presenter; nothing is cached.
    NetWorkPresenter instance = new NetWorkPresenter(activityProvider.get());
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static NetWorkPresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    return new NetWorkPresenter_Factory(activityProvider, modelProvider);
  }

  public static NetWorkPresenter newInstance(RxAppCompatActivity activity) {
    return new NetWorkPresenter(activity);
  }
}
