/*
 * Dagger factory that builds the presenter with its no-argument constructor, then injects a
 * CleanMainModel through InjectionUtils.injectModel. get repeats both steps on every call.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.CleanMainModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class QQImgPresenter_Factory implements Factory<QQImgPresenter> {
  public final Provider<CleanMainModel> modelProvider;

  public QQImgPresenter_Factory(Provider<CleanMainModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public QQImgPresenter get() {
    QQImgPresenter instance = new QQImgPresenter();
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static QQImgPresenter_Factory create(Provider<CleanMainModel> modelProvider) {
    return new QQImgPresenter_Factory(modelProvider);
  }

  /**
   * Skips the model injection that get performs, so the caller must supply the model.
   */
  public static QQImgPresenter newInstance() {
    return new QQImgPresenter();
  }
}
