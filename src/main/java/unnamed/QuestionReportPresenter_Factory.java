/*
 * Dagger factory. get takes the activity from its provider, builds the presenter, then injects a
 * QuestionReportMode from the model provider, so every call yields a new presenter.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.QuestionReportMode;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class QuestionReportPresenter_Factory implements Factory<QuestionReportPresenter> {
  public final Provider<RxAppCompatActivity> activityProvider;

  public final Provider<QuestionReportMode> modelProvider;

  public QuestionReportPresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<QuestionReportMode> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public QuestionReportPresenter get() {
    QuestionReportPresenter instance = new QuestionReportPresenter(activityProvider.get());
    // Only the model is injected here; apiUserService is not set by this factory.
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static QuestionReportPresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<QuestionReportMode> modelProvider) {
    return new QuestionReportPresenter_Factory(activityProvider, modelProvider);
  }

  /**
   * Returns a presenter without a model; one must be injected before submit, which calls it.
   */
  public static QuestionReportPresenter newInstance(RxAppCompatActivity activity) {
    return new QuestionReportPresenter(activity);
  }
}
