/*
 * Supplies PayEnvironmentPresenter objects: get() takes an activity from activityProvider,
 * constructs the presenter, then passes a MainModel from modelProvider to
 * InjectionUtils.injectModel. create() just wraps the providers, and newInstance() skips the model
 * step, so a presenter built that way has no model until one is set.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PayEnvironmentPresenter_Factory implements Factory<PayEnvironmentPresenter> {
  public final Provider<RxAppCompatActivity> activityProvider;

  public final Provider<MainModel> modelProvider;

  public PayEnvironmentPresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayEnvironmentPresenter get() {
    // The model can only be injected once the instance exists, so the presenter is constructed
    // first and injected after.
    PayEnvironmentPresenter instance = new PayEnvironmentPresenter(activityProvider.get());
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static PayEnvironmentPresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    return new PayEnvironmentPresenter_Factory(activityProvider, modelProvider);
  }

  public static PayEnvironmentPresenter newInstance(RxAppCompatActivity activity) {
    return new PayEnvironmentPresenter(activity);
  }
}
