/*
 * Dagger factory for CleanFinishPlusPresenter: get builds the presenter with no arguments, then
 * hands it and a model from the provider to InjectionUtils.injectModel. The provider is asked
 * again on every get. create only wraps a provider, and newInstance skips the model step.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CleanFinishPlusPresenter_Factory implements Factory<CleanFinishPlusPresenter> {
  public final Provider<MainModel> modelProvider;

  public CleanFinishPlusPresenter_Factory(Provider<MainModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public CleanFinishPlusPresenter get() {
    CleanFinishPlusPresenter instance = new CleanFinishPlusPresenter();
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static CleanFinishPlusPresenter_Factory create(Provider<MainModel> modelProvider) {
    return new CleanFinishPlusPresenter_Factory(modelProvider);
  }

  public static CleanFinishPlusPresenter newInstance() {
    return new CleanFinishPlusPresenter();
  }
}
