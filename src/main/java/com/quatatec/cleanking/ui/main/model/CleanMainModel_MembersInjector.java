/*
 * Fills CleanMainModel's injected field after construction, taking a fresh value from the
 * UserApiService provider on each injectMembers call.
 */
package com.quatatec.cleanking.ui.main.model;

import com.quatatec.cleanking.api.UserApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CleanMainModel_MembersInjector implements MembersInjector<CleanMainModel> {
  public final Provider<UserApiService> mServiceProvider;

  public CleanMainModel_MembersInjector(Provider<UserApiService> mServiceProvider) {
    this.mServiceProvider = mServiceProvider;
  }

  public static MembersInjector<CleanMainModel> create(Provider<UserApiService> mServiceProvider) {
    return new CleanMainModel_MembersInjector(mServiceProvider);
  }

  @Override
  public void injectMembers(CleanMainModel instance) {
    injectMService(instance, mServiceProvider.get());
  }

  /**
   * Static, so the component can set the field directly. It overwrites any service already there,
   * and a null passed in is stored as it is.
   */
  public static void injectMService(CleanMainModel instance, UserApiService mService) {
    instance.mService = mService;
  }
}
