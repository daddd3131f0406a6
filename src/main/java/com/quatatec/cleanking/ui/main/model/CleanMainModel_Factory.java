/*
 * A Dagger factory that builds CleanMainModel from a provider of its RxFragment.
 */
package com.quatatec.cleanking.ui.main.model;

import com.trello.rxlifecycle2.components.support.RxFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleanMainModel_Factory implements Factory<CleanMainModel> {
  public final Provider<RxFragment> lifecycleProvider;

  public CleanMainModel_Factory(Provider<RxFragment> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public CleanMainModel get() {
    // Each get asks the provider again and returns a new model. mService is not set here;
    // CleanMainModel_MembersInjector sets it.
    return new CleanMainModel(lifecycleProvider.get());
  }

  public static CleanMainModel_Factory create(Provider<RxFragment> lifecycleProvider) {
    return new CleanMainModel_Factory(lifecycleProvider);
  }

  /**
   * Builds without a provider and also leaves mService unset.
   */
  public static CleanMainModel newInstance(RxFragment lifecycle) {
    return new CleanMainModel(lifecycle);
  }
}
