/*
 * Assigns the error handler and application fields of an existing ScorePresenter. injectMembers
 * reads each provider once per call and hands the value to a static setter. ScorePresenter_Factory
 * calls the same setters after construction, so both routes behave the same.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScorePresenter_MembersInjector implements MembersInjector<ScorePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public ScorePresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ScorePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new ScorePresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * Calling again replaces both fields with the providers' latest values.
   */
  @Override
  public void injectMembers(ScorePresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Direct assignment needing package visibility of the field; no null check.
   */
  public static void injectErrorHandler(
      ScorePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(ScorePresenter instance, Application application) {
    instance.mApplication = application;
  }
}
