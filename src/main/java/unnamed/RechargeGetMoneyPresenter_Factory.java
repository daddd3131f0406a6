/*
 * Dagger factory for the presenter. Each get builds a new instance from the activity provider's
 * current value, then gives it a MainModel through InjectionUtils.injectModel.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.model.MainModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RechargeGetMoneyPresenter_Factory implements Factory<RechargeGetMoneyPresenter> {
  public final Provider<RxAppCompatActivity> activityProvider;

  public final Provider<MainModel> modelProvider;

  public RechargeGetMoneyPresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public RechargeGetMoneyPresenter get() {
    RechargeGetMoneyPresenter instance = new RechargeGetMoneyPresenter(activityProvider.get());
    // The model goes in after construction because the constructor takes only the activity.
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static RechargeGetMoneyPresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<MainModel> modelProvider) {
    return new RechargeGetMoneyPresenter_Factory(activityProvider, modelProvider);
  }

  /**
   * Builds a presenter with no model; the caller must supply one.
   */
  public static RechargeGetMoneyPresenter newInstance(RxAppCompatActivity activity) {
    return new RechargeGetMoneyPresenter(activity);
  }
}
