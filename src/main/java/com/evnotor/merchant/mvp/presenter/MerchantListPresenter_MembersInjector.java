/*
 * Sets the RxErrorHandler and Application fields of a MerchantListPresenter that already exists.
 * injectMembers draws one value from each provider and passes it to the matching static setter.
 * MerchantListPresenter_Factory uses the same setters after construction, so both paths assign the
 * fields the same way.
 */
package com.evnotor.merchant.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MerchantListPresenter_MembersInjector implements MembersInjector<MerchantListPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public MerchantListPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MerchantListPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new MerchantListPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * Error handler first, then application. Each call pulls new values from both providers.
   */
  @Override
  public void injectMembers(MerchantListPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Assigns directly with no null check.
   */
  public static void injectErrorHandler(MerchantListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(MerchantListPresenter instance, Application application) {
    instance.mApplication = application;
  }
}
