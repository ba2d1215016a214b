/*
 * Builds MerchantServiceOrderPresenter objects for Dagger. The model and view providers feed the
 * constructor. The RxErrorHandler and Application providers feed field setters on
 * MerchantServiceOrderPresenter_MembersInjector, which run after construction. get delegates to
 * the static provideInstance, create wraps four providers in a new factory, and newInstance runs
 * only the constructor.
 */
package com.evnotor.merchant.mvp.presenter;

import android.app.Application;

import com.evnotor.merchant.mvp.contract.MerchantServiceOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MerchantServiceOrderPresenter_Factory implements Factory<MerchantServiceOrderPresenter> {
  private final Provider<MerchantServiceOrderContract.Model> modelProvider;

  private final Provider<MerchantServiceOrderContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public MerchantServiceOrderPresenter_Factory(
      Provider<MerchantServiceOrderContract.Model> modelProvider,
      Provider<MerchantServiceOrderContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MerchantServiceOrderPresenter get() {
    // Forwards the stored providers unchanged, so every get call builds a new presenter.
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  public static MerchantServiceOrderPresenter provideInstance(
      Provider<MerchantServiceOrderContract.Model> modelProvider,
      Provider<MerchantServiceOrderContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    // The presenter must exist before its fields can be written. Its constructor therefore runs
    // while mErrorHandler and mApplication are still unassigned.
    MerchantServiceOrderPresenter instance = new MerchantServiceOrderPresenter(modelProvider.get(), viewProvider.get());
    // The error handler is set before the application. Each value comes from a fresh get on its
    // provider.
    MerchantServiceOrderPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MerchantServiceOrderPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MerchantServiceOrderPresenter_Factory create(
      Provider<MerchantServiceOrderContract.Model> modelProvider,
      Provider<MerchantServiceOrderContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new MerchantServiceOrderPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * Builds the presenter without setting mErrorHandler or mApplication; a caller using this path
   * must inject them.
   */
  public static MerchantServiceOrderPresenter newInstance(MerchantServiceOrderContract.Model model,
      MerchantServiceOrderContract.View rootView) {
    return new MerchantServiceOrderPresenter(model, rootView);
  }
}
