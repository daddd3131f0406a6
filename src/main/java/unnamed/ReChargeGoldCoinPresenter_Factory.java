/*
 * Dagger factory that makes a new presenter with its no-argument constructor on every get, then
 * injects a RechargeGetMoneyModel through InjectionUtils.injectModel.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReChargeGoldCoinPresenter_Factory implements Factory<ReChargeGoldCoinPresenter> {
  public final Provider<RechargeGetMoneyModel> modelProvider;

  public ReChargeGoldCoinPresenter_Factory(Provider<RechargeGetMoneyModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public ReChargeGoldCoinPresenter get() {
    ReChargeGoldCoinPresenter instance = new ReChargeGoldCoinPresenter();
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static ReChargeGoldCoinPresenter_Factory create(Provider<RechargeGetMoneyModel> modelProvider) {
    return new ReChargeGoldCoinPresenter_Factory(modelProvider);
  }

  /**
   * Gives an instance with no model, unlike get, so the caller must inject one.
   */
  public static ReChargeGoldCoinPresenter newInstance() {
    return new ReChargeGoldCoinPresenter();
  }
}
