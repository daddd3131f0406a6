/*
 * Sets MainModel's mService field once an instance exists. injectMembers pulls a UserApiService
 * from the provider on each call and passes it to the static injectMService, which only assigns
 * the field. A model can therefore be filled through this object or by calling injectMService with
 * any service.
 */
package com.quatatec.cleanking.ui.main.model;

import com.quatatec.cleanking.api.UserApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainModel_MembersInjector implements MembersInjector<MainModel> {
  public final Provider<UserApiService> mServiceProvider;

  public MainModel_MembersInjector(Provider<UserApiService> mServiceProvider) {
    this.mServiceProvider = mServiceProvider;
  }

  public static MembersInjector<MainModel> create(Provider<UserApiService> mServiceProvider) {
    return new MainModel_MembersInjector(mServiceProvider);
  }

  @Override
  public void injectMembers(MainModel instance) {
    injectMService(instance, mServiceProvider.get());
  }

  public static void injectMService(MainModel instance, UserApiService mService) {
    instance.mService = mService;
  }
}
