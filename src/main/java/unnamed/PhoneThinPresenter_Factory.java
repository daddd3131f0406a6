/*
 * Produces PhoneThinPresenter, a class from the presenter package, for the dependency graph: get()
 * constructs it with an activity from activityProvider, then injects a MainModel from
 * modelProvider through InjectionUtils. create() wraps both providers, and newInstance() only
 * constructs, so a presenter made that way has no model yet.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.ui.main.presenter.PhoneThinPresenter;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhoneThinPresenter_Factory implements Factory<PhoneThinPresenter> {
  public final Provider<RxAppCompatActivity> activityProvider;

  public final Provider<MainModel> modelProvider;

  public PhoneThinPresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PhoneThinPresenter get() {
    // The instance must exist before its model can be injected; every call returns a new one.
    PhoneThinPresenter instance = new PhoneThinPresenter(activityProvider.get());
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static PhoneThinPresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    return new PhoneThinPresenter_Factory(activityProvider, modelProvider);
  }

  public static PhoneThinPresenter newInstance(RxAppCompatActivity activity) {
    return new PhoneThinPresenter(activity);
  }
}
