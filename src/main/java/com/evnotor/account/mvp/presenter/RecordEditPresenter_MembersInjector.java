/*
 * Sets the error handler and the application on an existing RecordEditPresenter. injectMembers
 * calls injectPresenter, which reads each provider once and writes the result through a static
 * setter. RecordEditPresenter_Factory reuses those setters right after it constructs a presenter.
 */
package com.evnotor.account.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordEditPresenter_MembersInjector
    implements MembersInjector<RecordEditPresenter> {
  /**
   * Read on each injection, so a provider that returns new objects gives each presenter its own
   * handler.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public RecordEditPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RecordEditPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new RecordEditPresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider);
  }

  @Override
  public void injectMembers(RecordEditPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * A second call on the same instance overwrites both fields with fresh provider values.
   */
  public void injectPresenter(RecordEditPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectErrorHandler(
      RecordEditPresenter instance, RxErrorHandler errorHandler) {
    // A plain field write, so the presenter's field must be reachable from this package.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(RecordEditPresenter instance, Application application) {
    // No check is done here; a null value would be stored as is.
    instance.mApplication = application;
  }
}
