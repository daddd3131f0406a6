/*
 * Dagger factory that builds the presenter with its no-argument constructor, then injects a
 * CleanMainModel through InjectionUtils.injectModel. get repeats both steps on every call.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.CleanMainModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class QQVideoPresenter_Factory implements Factory<QQVideoPresenter> {
  public final Provider<CleanMainModel> modelProvider;

  public QQVideoPresenter_Factory(Provider<CleanMainModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public QQVideoPresenter get() {
    QQVideoPresenter instance = new QQVideoPresenter();
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static QQVideoPresenter_Factory create(Provider<CleanMainModel> modelProvider) {
    return new QQVideoPresenter_Factory(modelProvider);
  }

  /**
   * Skips the model injection that get performs, so the caller must supply the model.
   */
  public static QQVideoPresenter newInstance() {
    return new QQVideoPresenter();
  }
}
