/*
 * Sets the two injectable fields, mErrorHandler and mApplication, on a ForgetPasswordPresenter
 * that already exists. Each provider is asked once per injectMembers call, and the static setters
 * are shared with ForgetPasswordPresenter_Factory.
 */
package com.evnotor.user.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPasswordPresenter_MembersInjector implements MembersInjector<ForgetPasswordPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public ForgetPasswordPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ForgetPasswordPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new ForgetPasswordPresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectErrorHandler(
      ForgetPasswordPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * Direct field access from this class requires mApplication to be visible within the package,
   * not private.
   */
  public static void injectApplication(ForgetPasswordPresenter instance, Application application) {
    instance.mApplication = application;
  }
}
