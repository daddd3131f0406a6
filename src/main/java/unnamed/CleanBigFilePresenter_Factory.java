/*
 * Dagger factory for CleanBigFilePresenter: get builds the presenter with no arguments, then hands
 * it and a model from the provider to InjectionUtils.injectModel. The provider is asked again on
 * every get. create only wraps a provider, and newInstance skips the model step.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.CleanBigFileModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CleanBigFilePresenter_Factory implements Factory<CleanBigFilePresenter> {
  public final Provider<CleanBigFileModel> modelProvider;

  public CleanBigFilePresenter_Factory(Provider<CleanBigFileModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public CleanBigFilePresenter get() {
    CleanBigFilePresenter instance = new CleanBigFilePresenter();
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static CleanBigFilePresenter_Factory create(Provider<CleanBigFileModel> modelProvider) {
    return new CleanBigFilePresenter_Factory(modelProvider);
  }

  public static CleanBigFilePresenter newInstance() {
    return new CleanBigFilePresenter();
  }
}
