/*
 * Sets the error handler and application fields on an existing ReportPresenter. injectMembers
 * pulls one value from each provider per call and passes it to a static setter.
 * ReportPresenter_Factory uses the same setters after construction.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportPresenter_MembersInjector
    implements MembersInjector<ReportPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public ReportPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ReportPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new ReportPresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * Repeated calls overwrite both fields with fresh provider results.
   */
  @Override
  public void injectMembers(ReportPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible within this package; no null check.
   */
  public static void injectErrorHandler(
      ReportPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(ReportPresenter instance, Application application) {
    instance.mApplication = application;
  }
}
