/*
 * Dagger factory. The presenter has a no-argument constructor, and get assigns the model from the
 * provider afterwards. Each get builds a new presenter with a fresh provider call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SecurityHomePresenter_Factory implements Factory<SecurityHomePresenter> {
  public final Provider<MinePageModel> modelProvider;

  public SecurityHomePresenter_Factory(Provider<MinePageModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public SecurityHomePresenter get() {
    SecurityHomePresenter instance = new SecurityHomePresenter();
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static SecurityHomePresenter_Factory create(Provider<MinePageModel> modelProvider) {
    return new SecurityHomePresenter_Factory(modelProvider);
  }

  /**
   * newInstance leaves the model unset.
   */
  public static SecurityHomePresenter newInstance() {
    return new SecurityHomePresenter();
  }
}
