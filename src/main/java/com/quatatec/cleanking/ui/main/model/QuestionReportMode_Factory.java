/*
 * Creates QuestionReportMode objects. get() takes a new activity from the provider each time it
 * runs, create wraps a provider in a factory, and newInstance calls the constructor with a given
 * activity. mService stays unset here; QuestionReportMode_MembersInjector fills it.
 */
package com.quatatec.cleanking.ui.main.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionReportMode_Factory implements Factory<QuestionReportMode> {
  public final Provider<RxAppCompatActivity> lifecycleProvider;

  public QuestionReportMode_Factory(Provider<RxAppCompatActivity> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public QuestionReportMode get() {
    return new QuestionReportMode(lifecycleProvider.get());
  }

  public static QuestionReportMode_Factory create(Provider<RxAppCompatActivity> lifecycleProvider) {
    return new QuestionReportMode_Factory(lifecycleProvider);
  }

  public static QuestionReportMode newInstance(RxAppCompatActivity lifecycle) {
    return new QuestionReportMode(lifecycle);
  }
}
