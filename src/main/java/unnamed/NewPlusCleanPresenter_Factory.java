/*
 * Builds NewPlusCleanPresenter for the dependency graph: get() constructs it without arguments and
 * sets a NewScanModel from the provider through InjectionUtils. newInstance() only constructs.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewPlusCleanPresenter_Factory implements Factory<NewPlusCleanPresenter> {
  public final Provider<NewScanModel> modelProvider;

  public NewPlusCleanPresenter_Factory(Provider<NewScanModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public NewPlusCleanPresenter get() {
    // Each call makes a new presenter and asks the provider for a new model; nothing is cached.
    NewPlusCleanPresenter instance = new NewPlusCleanPresenter();
    InjectionUtils.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static NewPlusCleanPresenter_Factory create(Provider<NewScanModel> modelProvider) {
    return new NewPlusCleanPresenter_Factory(modelProvider);
  }

  public static NewPlusCleanPresenter newInstance() {
    return new NewPlusCleanPresenter();
  }
}
