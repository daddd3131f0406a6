/*
 * Dagger factory for VirusLibraryUpdatePresenter. get() builds the presenter from the activity
 * provider, then sets the model from the model provider through InjectionUtils.injectModel, so a
 * presenter from get() always has both. create just pairs the providers, and newInstance skips the
 * model step.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VirusLibraryUpdatePresenter_Factory implements Factory<VirusLibraryUpdatePresenter> {
  public final Provider<RxAppCompatActivity> activityProvider;

  public final Provider<MainModel> modelProvider;

  public VirusLibraryUpdatePresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public VirusLibraryUpdatePresenter get() {
    // Each call yields a fresh presenter and queries both providers again.
    VirusLibraryUpdatePresenter instance = new VirusLibraryUpdatePresenter(activityProvider.get());
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static VirusLibraryUpdatePresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    return new VirusLibraryUpdatePresenter_Factory(activityProvider, modelProvider);
  }

  public static VirusLibraryUpdatePresenter newInstance(RxAppCompatActivity activity) {
    return new VirusLibraryUpdatePresenter(activity);
  }
}
