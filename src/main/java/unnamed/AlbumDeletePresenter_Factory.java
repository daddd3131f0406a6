/*
 * Dagger factory for AlbumDeletePresenter. get builds the presenter from the current activity,
 * then sets its model through InjectionUtils, so the model is present only once get returns.
 * create wraps the two providers. newInstance builds a bare presenter with no model set.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AlbumDeletePresenter_Factory implements Factory<AlbumDeletePresenter> {
  public final Provider<RxAppCompatActivity> activityProvider;

  public final Provider<MainModel> modelProvider;

  public AlbumDeletePresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public AlbumDeletePresenter get() {
    AlbumDeletePresenter instance = new AlbumDeletePresenter(activityProvider.get());
    // The model is set after construction because it is not a constructor argument.
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static AlbumDeletePresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    return new AlbumDeletePresenter_Factory(activityProvider, modelProvider);
  }

  public static AlbumDeletePresenter newInstance(RxAppCompatActivity activity) {
    return new AlbumDeletePresenter(activity);
  }
}
