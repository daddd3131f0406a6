/*
 * Creates NewScanModel objects for the dependency graph and takes the fragment from its provider
 * on each get(). create() wraps the provider, and newInstance() builds directly from a fragment.
 * Neither path sets mService.
 */
package unnamed;

import com.trello.rxlifecycle2.components.support.RxFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewScanModel_Factory implements Factory<NewScanModel> {
  public final Provider<RxFragment> lifecycleProvider;

  public NewScanModel_Factory(Provider<RxFragment> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public NewScanModel get() {
    return new NewScanModel(lifecycleProvider.get());
  }

  public static NewScanModel_Factory create(Provider<RxFragment> lifecycleProvider) {
    return new NewScanModel_Factory(lifecycleProvider);
  }

  public static NewScanModel newInstance(RxFragment lifecycle) {
    return new NewScanModel(lifecycle);
  }
}
