/*
 * Builds MerchantServicePresenter objects for Dagger from four providers. The model and view go to
 * the constructor. The RxErrorHandler and Application are then set into fields through
 * MerchantServicePresenter_MembersInjector's static setters. get hands the stored providers to the
 * static provideInstance. create wraps providers in a new factory, and newInstance calls only the
 * constructor.
 */
package com.evnotor.merchant.mvp.presenter;

import android.app.Application;

import com.evnotor.merchant.mvp.contract.MerchantServiceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MerchantServicePresenter_Factory implements Factory<MerchantServicePresenter> {
  private final Provider<MerchantServiceContract.Model> modelProvider;

  private final Provider<MerchantServiceContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public MerchantServicePresenter_Factory(
      Provider<MerchantServiceContract.Model> modelProvider,
      Provider<MerchantServiceContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MerchantServicePresenter get() {
    // Each call yields a new presenter built from fresh provider values.
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  public static MerchantServicePresenter provideInstance(
      Provider<MerchantServiceContract.Model> modelProvider,
      Provider<MerchantServiceContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    // Constructing first is required, since the setters write into an existing object. The
    // constructor runs before mErrorHandler and mApplication are assigned, so it cannot depend on
    // them.
    MerchantServicePresenter instance = new MerchantServicePresenter(modelProvider.get(), viewProvider.get());
    MerchantServicePresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MerchantServicePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MerchantServicePresenter_Factory create(
      Provider<MerchantServiceContract.Model> modelProvider,
      Provider<MerchantServiceContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new MerchantServicePresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * This path injects no fields; mErrorHandler and mApplication must be set by the caller.
   */
  public static MerchantServicePresenter newInstance(MerchantServiceContract.Model model,
      MerchantServiceContract.View rootView) {
    return new MerchantServicePresenter(model, rootView);
  }
}
