/*
 * Assigns errorHandler and application on an existing RegisterPresenter, asking each provider once
 * per injectMembers call. The static setters are shared with RegisterPresenter_Factory.
 */
package com.evnotor.user.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterPresenter_MembersInjector implements MembersInjector<RegisterPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public RegisterPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RegisterPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new RegisterPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider);
  }

  @Override
  public void injectMembers(RegisterPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectErrorHandler(
      RegisterPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The direct write requires application to be accessible from this package.
   */
  public static void injectApplication(RegisterPresenter instance, Application application) {
    instance.application = application;
  }
}
