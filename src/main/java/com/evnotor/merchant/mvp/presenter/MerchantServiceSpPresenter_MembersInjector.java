/*
 * Sets the RxErrorHandler and Application fields of a MerchantServiceSpPresenter that already
 * exists. injectMembers pulls one value from each stored provider and hands it to the matching
 * static setter. MerchantServiceSpPresenter_Factory uses the same setters after construction, so
 * both ways of building the presenter assign fields the same way.
 */
package com.evnotor.merchant.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MerchantServiceSpPresenter_MembersInjector implements MembersInjector<MerchantServiceSpPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public MerchantServiceSpPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MerchantServiceSpPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new MerchantServiceSpPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * Both providers are queried on every call, error handler first, so repeated injection may swap
   * in new objects.
   */
  @Override
  public void injectMembers(MerchantServiceSpPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectErrorHandler(MerchantServiceSpPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * Stores the Application as given, without a null check.
   */
  public static void injectApplication(MerchantServiceSpPresenter instance,
      Application application) {
    instance.mApplication = application;
  }
}
