/*
 * Assigns QuestionReportMode's public mService field after construction. injectMembers fetches a
 * UserApiService from the stored provider on every call and hands it to injectMService. That
 * static method does nothing but write the field, so it can also be called with a service obtained
 * elsewhere.
 */
package com.quatatec.cleanking.ui.main.model;

import com.quatatec.cleanking.api.UserApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionReportMode_MembersInjector implements MembersInjector<QuestionReportMode> {
  public final Provider<UserApiService> mServiceProvider;

  public QuestionReportMode_MembersInjector(Provider<UserApiService> mServiceProvider) {
    this.mServiceProvider = mServiceProvider;
  }

  public static MembersInjector<QuestionReportMode> create(Provider<UserApiService> mServiceProvider) {
    return new QuestionReportMode_MembersInjector(mServiceProvider);
  }

  @Override
  public void injectMembers(QuestionReportMode instance) {
    injectMService(instance, mServiceProvider.get());
  }

  public static void injectMService(QuestionReportMode instance, UserApiService mService) {
    instance.mService = mService;
  }
}
