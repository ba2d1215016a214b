/*
 * Builds MerchantDetailPresenter objects for Dagger from five providers. The model and view go to
 * the constructor. The RxErrorHandler, Application and RxPermissions are then set into fields
 * through the static setters of MerchantDetailPresenter_MembersInjector. get forwards the stored
 * providers to the static provideInstance. create only wraps providers in a new factory.
 * newInstance builds the presenter from a model and view but injects no fields.
 */
package com.evnotor.merchant.mvp.presenter;

import android.app.Application;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.evnotor.merchant.mvp.contract.MerchantDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MerchantDetailPresenter_Factory implements Factory<MerchantDetailPresenter> {
  private final Provider<MerchantDetailContract.Model> modelProvider;

  private final Provider<MerchantDetailContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public MerchantDetailPresenter_Factory(
      Provider<MerchantDetailContract.Model> modelProvider,
      Provider<MerchantDetailContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  @Override
  public MerchantDetailPresenter get() {
    // Passes the providers in constructor order first, model then view, then the three field
    // dependencies in the order they are injected.
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, rxPermissionsProvider);
  }

  public static MerchantDetailPresenter provideInstance(
      Provider<MerchantDetailContract.Model> modelProvider,
      Provider<MerchantDetailContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    // The presenter is constructed from the model and view before any field is set. Code in the
    // constructor therefore cannot rely on mErrorHandler, mApplication or mRxPermissions, which
    // are assigned only afterwards.
    MerchantDetailPresenter instance = new MerchantDetailPresenter(modelProvider.get(), viewProvider.get());
    MerchantDetailPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MerchantDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // RxPermissions is set last. Each get call fetches a fresh value from its provider, as with
    // the other dependencies.
    MerchantDetailPresenter_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  public static MerchantDetailPresenter_Factory create(
      Provider<MerchantDetailContract.Model> modelProvider,
      Provider<MerchantDetailContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new MerchantDetailPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, rxPermissionsProvider);
  }

  /**
   * Returns a presenter whose mErrorHandler, mApplication and mRxPermissions have not been set by
   * this method; the caller must inject them.
   */
  public static MerchantDetailPresenter newInstance(MerchantDetailContract.Model model,
      MerchantDetailContract.View rootView) {
    return new MerchantDetailPresenter(model, rootView);
  }
}
