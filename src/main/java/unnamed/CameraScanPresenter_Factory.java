/*
 * Dagger factory: get builds a presenter from the activity provider, then passes it with the model
 * to InjectionUtils.injectModel.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CameraScanPresenter_Factory implements Factory<CameraScanPresenter> {
  public final Provider<RxAppCompatActivity> activityProvider;

  public final Provider<MainModel> modelProvider;

  public CameraScanPresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public CameraScanPresenter get() {
    // Each get makes a new presenter and calls both providers again.
    CameraScanPresenter instance = new CameraScanPresenter(activityProvider.get());
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static CameraScanPresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    return new CameraScanPresenter_Factory(activityProvider, modelProvider);
  }

  public static CameraScanPresenter newInstance(RxAppCompatActivity activity) {
    // Builds the presenter without a model, leaving its model field null until something sets it.
    return new CameraScanPresenter(activity);
  }
}
