/*
 * Dagger factory for the presenter. Each get builds a new instance from the activity provider's
 * current value, then gives it a model through InjectionUtils.injectModel.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class QQCleanHomePresenter_Factory implements Factory<QQCleanHomePresenter> {
  public final Provider<RxAppCompatActivity> activityProvider;

  public final Provider<MainModel> modelProvider;

  public QQCleanHomePresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public QQCleanHomePresenter get() {
    QQCleanHomePresenter instance = new QQCleanHomePresenter(activityProvider.get());
    // The model goes in after construction because the constructor takes only the activity; this
    // factory does not set prefs, which the matching injector class assigns.
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static QQCleanHomePresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    return new QQCleanHomePresenter_Factory(activityProvider, modelProvider);
  }

  /**
   * Builds a presenter with no model; the caller must supply one.
   */
  public static QQCleanHomePresenter newInstance(RxAppCompatActivity activity) {
    return new QQCleanHomePresenter(activity);
  }
}
