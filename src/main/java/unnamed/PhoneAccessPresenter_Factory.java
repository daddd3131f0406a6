/*
 * Makes PhoneAccessPresenter instances for the dependency graph: get() builds one from
 * activityProvider and then gives it a MainModel from modelProvider through
 * InjectionUtils.injectModel. create() only stores the providers, and newInstance() constructs
 * without a model, which stays unset until it is injected.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhoneAccessPresenter_Factory implements Factory<PhoneAccessPresenter> {
  public final Provider<RxAppCompatActivity> activityProvider;

  public final Provider<MainModel> modelProvider;

  public PhoneAccessPresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PhoneAccessPresenter get() {
    // Each call gets fresh values from both providers and a new presenter; no instance is reused.
    PhoneAccessPresenter instance = new PhoneAccessPresenter(activityProvider.get());
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static PhoneAccessPresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    return new PhoneAccessPresenter_Factory(activityProvider, modelProvider);
  }

  public static PhoneAccessPresenter newInstance(RxAppCompatActivity activity) {
    return new PhoneAccessPresenter(activity);
  }
}
