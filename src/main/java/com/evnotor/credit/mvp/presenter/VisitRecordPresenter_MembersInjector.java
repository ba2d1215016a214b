/*
 * Assigns the error handler and application fields on an existing VisitRecordPresenter.
 * injectMembers reads each provider once per call and routes the value through a static setter.
 * VisitRecordPresenter_Factory calls the same setters after constructing a presenter.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VisitRecordPresenter_MembersInjector
    implements MembersInjector<VisitRecordPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public VisitRecordPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<VisitRecordPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new VisitRecordPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * Calling it again replaces both fields with whatever the providers now return.
   */
  @Override
  public void injectMembers(VisitRecordPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Direct field write relying on package visibility; no null check.
   */
  public static void injectErrorHandler(
      VisitRecordPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(VisitRecordPresenter instance, Application application) {
    instance.mApplication = application;
  }
}
