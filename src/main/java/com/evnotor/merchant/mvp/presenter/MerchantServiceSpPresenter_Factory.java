/*
 * Builds MerchantServiceSpPresenter objects for Dagger. The model and view providers supply the
 * constructor arguments. The RxErrorHandler and Application providers supply fields that are set
 * afterwards through MerchantServiceSpPresenter_MembersInjector. get delegates to the static
 * provideInstance, create wraps four providers in a new factory, and newInstance builds from a
 * model and view without field injection.
 */
package com.evnotor.merchant.mvp.presenter;

import android.app.Application;

import com.evnotor.merchant.mvp.contract.MerchantServiceSpContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MerchantServiceSpPresenter_Factory implements Factory<MerchantServiceSpPresenter> {
  private final Provider<MerchantServiceSpContract.Model> modelProvider;

  private final Provider<MerchantServiceSpContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public MerchantServiceSpPresenter_Factory(
      Provider<MerchantServiceSpContract.Model> modelProvider,
      Provider<MerchantServiceSpContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MerchantServiceSpPresenter get() {
    // Forwards the stored providers, so each get call returns a new presenter.
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  public static MerchantServiceSpPresenter provideInstance(
      Provider<MerchantServiceSpContract.Model> modelProvider,
      Provider<MerchantServiceSpContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    // The presenter must exist before its fields can be assigned. mErrorHandler and mApplication
    // are therefore still unset while its constructor runs.
    MerchantServiceSpPresenter instance = new MerchantServiceSpPresenter(modelProvider.get(), viewProvider.get());
    MerchantServiceSpPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MerchantServiceSpPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MerchantServiceSpPresenter_Factory create(
      Provider<MerchantServiceSpContract.Model> modelProvider,
      Provider<MerchantServiceSpContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new MerchantServiceSpPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * Does not set mErrorHandler or mApplication; the caller must inject them before the presenter
   * relies on them.
   */
  public static MerchantServiceSpPresenter newInstance(MerchantServiceSpContract.Model model,
      MerchantServiceSpContract.View rootView) {
    return new MerchantServiceSpPresenter(model, rootView);
  }
}
