/*
 * Dagger factory for the feedback presenter: get constructs it with the activity, then injects the
 * model before returning it.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedBackPresenter_Factory implements Factory<FeedBackPresenter> {
  public final Provider<RxAppCompatActivity> activityProvider;

  public final Provider<MainModel> modelProvider;

  public FeedBackPresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeedBackPresenter get() {
    // A new presenter on every get, with the activity fetched from its provider each time.
    FeedBackPresenter instance = new FeedBackPresenter(activityProvider.get());
    // The model is set after construction, so the constructor sees none.
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static FeedBackPresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    return new FeedBackPresenter_Factory(activityProvider, modelProvider);
  }

  /**
   * Returns a presenter with neither model nor preferences helper set; the caller injects both.
   */
  public static FeedBackPresenter newInstance(RxAppCompatActivity activity) {
    return new FeedBackPresenter(activity);
  }
}
