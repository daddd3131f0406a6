/*
 * Builds MainModel instances from an RxAppCompatActivity. get() asks the stored provider for an
 * activity on every call and passes it to the constructor, while newInstance skips the provider
 * and takes the activity directly. Neither path sets mService; MainModel_MembersInjector fills
 * that field separately.
 */
package com.quatatec.cleanking.ui.main.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModel_Factory implements Factory<MainModel> {
  public final Provider<RxAppCompatActivity> lifecycleProvider;

  public MainModel_Factory(Provider<RxAppCompatActivity> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public MainModel get() {
    return new MainModel(lifecycleProvider.get());
  }

  public static MainModel_Factory create(Provider<RxAppCompatActivity> lifecycleProvider) {
    return new MainModel_Factory(lifecycleProvider);
  }

  public static MainModel newInstance(RxAppCompatActivity lifecycle) {
    return new MainModel(lifecycle);
  }
}
