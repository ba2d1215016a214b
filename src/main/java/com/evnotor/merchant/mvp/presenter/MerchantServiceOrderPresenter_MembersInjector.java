/*
 * Sets the RxErrorHandler and Application fields of a MerchantServiceOrderPresenter that already
 * exists. injectMembers gets one value from each stored provider and passes it to the matching
 * static setter. MerchantServiceOrderPresenter_MembersInjector's setters are also what the factory
 * calls after construction, so both paths stay consistent.
 */
package com.evnotor.merchant.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MerchantServiceOrderPresenter_MembersInjector implements MembersInjector<MerchantServiceOrderPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public MerchantServiceOrderPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MerchantServiceOrderPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new MerchantServiceOrderPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * Pulls from both providers on each call, so injecting twice may replace the fields with
   * different objects.
   */
  @Override
  public void injectMembers(MerchantServiceOrderPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectErrorHandler(MerchantServiceOrderPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * Stores the given Application directly, null included.
   */
  public static void injectApplication(MerchantServiceOrderPresenter instance,
      Application application) {
    instance.mApplication = application;
  }
}
