/*
 * Sets the RxErrorHandler and Application fields of a MerchantServicePresenter that already
 * exists. injectMembers takes one value from each stored provider and passes it to a static
 * setter. MerchantServicePresenter_Factory calls the same setters after construction, so the
 * assignment logic lives in one place for both paths.
 */
package com.evnotor.merchant.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MerchantServicePresenter_MembersInjector implements MembersInjector<MerchantServicePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public MerchantServicePresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MerchantServicePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new MerchantServicePresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * Error handler is assigned before application. Both providers are queried on every call.
   */
  @Override
  public void injectMembers(MerchantServicePresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the field directly, with no null check on the handler passed in.
   */
  public static void injectErrorHandler(MerchantServicePresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(MerchantServicePresenter instance, Application application) {
    instance.mApplication = application;
  }
}
