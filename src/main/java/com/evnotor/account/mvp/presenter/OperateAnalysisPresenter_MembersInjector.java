/*
 * Injects the error handler and the application into an existing OperateAnalysisPresenter.
 * injectMembers hands off to injectPresenter, which takes one value from each provider and passes
 * it to a static setter. OperateAnalysisPresenter_Factory uses the same setters after
 * construction.
 */
package com.evnotor.account.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OperateAnalysisPresenter_MembersInjector
    implements MembersInjector<OperateAnalysisPresenter> {
  /**
   * Asked again on every injectPresenter call.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public OperateAnalysisPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<OperateAnalysisPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new OperateAnalysisPresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider);
  }

  @Override
  public void injectMembers(OperateAnalysisPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Error handler first, then application; each call overwrites values set by an earlier call.
   */
  public void injectPresenter(OperateAnalysisPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectErrorHandler(
      OperateAnalysisPresenter instance, RxErrorHandler errorHandler) {
    // Requires mErrorHandler to be visible in this package, because it is assigned directly rather
    // than through a method.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(OperateAnalysisPresenter instance, Application application) {
    // Assigns whatever the caller passes, with no null check in this method.
    instance.mApplication = application;
  }
}
