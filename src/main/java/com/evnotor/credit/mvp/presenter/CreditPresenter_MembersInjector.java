/*
 * Writes the RxErrorHandler and Application into an existing CreditPresenter. The values come
 * either from its own providers through injectMembers, or are passed straight to the static
 * methods, as CreditPresenter_Factory does. The writes touch mErrorHandler and mApplication
 * directly, so those fields must remain non-private.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreditPresenter_MembersInjector implements MembersInjector<CreditPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public CreditPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CreditPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider) {
    return new CreditPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * A null instance throws NullPointerException on the first write, after
   * rxErrorHandlerProvider.get() has already run.
   */
  @Override
  public void injectMembers(CreditPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Overwrites any earlier value without checks.
   */
  public static void injectRxErrorHandler(
      CreditPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(CreditPresenter instance, Application application) {
    instance.mApplication = application;
  }
}
