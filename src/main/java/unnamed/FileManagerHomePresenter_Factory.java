/*
 * Dagger factory for the file manager home presenter: get builds it from the activity provider,
 * then injects the model.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FileManagerHomePresenter_Factory implements Factory<FileManagerHomePresenter> {
  public final Provider<RxAppCompatActivity> activityProvider;

  public final Provider<MainModel> modelProvider;

  public FileManagerHomePresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public FileManagerHomePresenter get() {
    // Every get builds a new presenter with the activity its provider gives at that moment.
    FileManagerHomePresenter instance = new FileManagerHomePresenter(activityProvider.get());
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static FileManagerHomePresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    // Only wraps the two providers; nothing is built until get.
    return new FileManagerHomePresenter_Factory(activityProvider, modelProvider);
  }

  public static FileManagerHomePresenter newInstance(RxAppCompatActivity activity) {
    // Skips model injection; the caller must set the model itself.
    return new FileManagerHomePresenter(activity);
  }
}
