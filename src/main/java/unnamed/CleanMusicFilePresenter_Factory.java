/*
 * Dagger factory for CleanMusicFilePresenter: get builds the presenter from an activity out of one
 * provider. It then hands the new instance and a model out of the other provider to
 * InjectionUtils.injectModel. Both providers are asked on every get. create only wraps them, and
 * newInstance skips the model step.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CleanMusicFilePresenter_Factory implements Factory<CleanMusicFilePresenter> {
  public final Provider<RxAppCompatActivity> activityProvider;

  public final Provider<MainModel> modelProvider;

  public CleanMusicFilePresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public CleanMusicFilePresenter get() {
    CleanMusicFilePresenter instance = new CleanMusicFilePresenter(activityProvider.get());
    // Must follow construction, since it works on the instance just built.
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static CleanMusicFilePresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    return new CleanMusicFilePresenter_Factory(activityProvider, modelProvider);
  }

  public static CleanMusicFilePresenter newInstance(RxAppCompatActivity activity) {
    return new CleanMusicFilePresenter(activity);
  }
}
