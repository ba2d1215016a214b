/*
 * Builds MerchantListPresenter objects for Dagger from four providers. The model and view go to
 * the constructor. The RxErrorHandler and Application are then set into fields through
 * MerchantListPresenter_MembersInjector's static setters. get delegates to the static
 * provideInstance with the stored providers, create wraps providers in a new factory, and
 * newInstance skips the field injection.
 */
package com.evnotor.merchant.mvp.presenter;

import android.app.Application;

import com.evnotor.merchant.mvp.contract.MerchantListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MerchantListPresenter_Factory implements Factory<MerchantListPresenter> {
  private final Provider<MerchantListContract.Model> modelProvider;

  private final Provider<MerchantListContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public MerchantListPresenter_Factory(
      Provider<MerchantListContract.Model> modelProvider,
      Provider<MerchantListContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MerchantListPresenter get() {
    // Providers are passed in the order provideInstance declares them: model, view, error handler,
    // application.
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  public static MerchantListPresenter provideInstance(
      Provider<MerchantListContract.Model> modelProvider,
      Provider<MerchantListContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    // Construction must come first, because the field setters need an existing presenter. Code in
    // the constructor cannot see mErrorHandler or mApplication, since both are assigned
    // afterwards.
    MerchantListPresenter instance = new MerchantListPresenter(modelProvider.get(), viewProvider.get());
    MerchantListPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MerchantListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MerchantListPresenter_Factory create(
      Provider<MerchantListContract.Model> modelProvider,
      Provider<MerchantListContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new MerchantListPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * Leaves mErrorHandler and mApplication unset by this method, so the presenter is only partly
   * prepared until a caller injects them.
   */
  public static MerchantListPresenter newInstance(MerchantListContract.Model model,
      MerchantListContract.View rootView) {
    return new MerchantListPresenter(model, rootView);
  }
}
