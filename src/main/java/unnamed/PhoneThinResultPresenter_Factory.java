/*
 * Dagger factory whose get() builds a PhoneThinResultPresenter from the activity provider and then
 * injects a MainModel from the model provider. Each get() asks both providers once and returns a
 * new instance. The static create builds the factory; newPhoneThinResultPresenter builds a
 * presenter from an activity alone.
 */
package unnamed;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.ui.main.presenter.PhoneThinResultPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneThinResultPresenter_Factory implements Factory<PhoneThinResultPresenter> {
  public final Provider<RxAppCompatActivity> activityProvider;

  public final Provider<MainModel> modelProvider;

  public PhoneThinResultPresenter_Factory(Provider<RxAppCompatActivity> activityProvider,
      Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PhoneThinResultPresenter get() {
    // Construction comes first, so the model can only be injected into an existing instance.
    PhoneThinResultPresenter instance = newPhoneThinResultPresenter(activityProvider.get());
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static PhoneThinResultPresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    return new PhoneThinResultPresenter_Factory(activityProvider, modelProvider);
  }

  /**
   * The presenter returned here has no model injected; get() adds it.
   */
  public static PhoneThinResultPresenter newPhoneThinResultPresenter(RxAppCompatActivity activity) {
    return new PhoneThinResultPresenter(activity);
  }
}
