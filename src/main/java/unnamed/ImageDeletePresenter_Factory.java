/*
 * Dagger factory for the presenter. get() builds it from the activity provider, then sets its
 * model through InjectionUtils, so a presenter from get() always has a model. newInstance skips
 * that step and returns a presenter without a model, which the caller must inject.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImageDeletePresenter_Factory implements Factory<ImageDeletePresenter> {
  public final Provider<RxAppCompatActivity> activityProvider;

  public final Provider<MainModel> modelProvider;

  public ImageDeletePresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ImageDeletePresenter get() {
    ImageDeletePresenter instance = new ImageDeletePresenter(activityProvider.get());
    // The model is set after construction because the constructor takes only the activity.
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static ImageDeletePresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    return new ImageDeletePresenter_Factory(activityProvider, modelProvider);
  }

  public static ImageDeletePresenter newInstance(RxAppCompatActivity activity) {
    return new ImageDeletePresenter(activity);
  }
}
