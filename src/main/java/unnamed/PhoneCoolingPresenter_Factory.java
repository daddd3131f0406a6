/*
 * Dagger factory for PhoneCoolingPresenter. get builds the presenter from the activity provider
 * and then hands it, together with a model from the model provider, to InjectionUtils.injectModel,
 * so the model is set only after construction. create wraps the two providers. newInstance builds
 * a presenter from an activity alone and leaves the model uninjected, so it is up to the caller to
 * supply one.
 */
package unnamed;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.ui.main.model.PhoneCoolingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneCoolingPresenter_Factory implements Factory<PhoneCoolingPresenter> {
  public final Provider<RxAppCompatActivity> activityProvider;

  public final Provider<PhoneCoolingModel> modelProvider;

  public PhoneCoolingPresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<PhoneCoolingModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public PhoneCoolingPresenter get() {
    PhoneCoolingPresenter instance = new PhoneCoolingPresenter(activityProvider.get());
    // A fresh model is taken from the provider on every get call; whether presenters share one
    // model depends on how that provider is scoped.
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static PhoneCoolingPresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<PhoneCoolingModel> modelProvider) {
    return new PhoneCoolingPresenter_Factory(activityProvider, modelProvider);
  }

  public static PhoneCoolingPresenter newInstance(RxAppCompatActivity activity) {
    return new PhoneCoolingPresenter(activity);
  }
}
