/*
 * Builds CreditPresenter objects from four providers: model and view go to the constructor, then
 * the RxErrorHandler and Application are written in through CreditPresenter_MembersInjector. Only
 * those two fields are injected, and no ImageLoader or AppManager is involved. get() delegates to
 * createPresenter, which delegates to the static newInjectedInstance, so all three paths give the
 * same fully injected result.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import com.evnotor.credit.mvp.contract.CreditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreditPresenter_Factory implements Factory<CreditPresenter> {
  private final Provider<CreditContract.Model> modelProvider;

  private final Provider<CreditContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public CreditPresenter_Factory(
      Provider<CreditContract.Model> modelProvider,
      Provider<CreditContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call constructs a new CreditPresenter and calls each of the four providers once.
   */
  @Override
  public CreditPresenter get() {
    return createPresenter();
  }

  public CreditPresenter createPresenter() {
    return newInjectedInstance(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  public static CreditPresenter newInjectedInstance(
      Provider<CreditContract.Model> modelProvider,
      Provider<CreditContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    // The constructor runs first, so it sees mErrorHandler and mApplication unset; the two calls
    // below set them in that order.
    CreditPresenter instance = new CreditPresenter(modelProvider.get(), viewProvider.get());
    CreditPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    CreditPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is called until get().
   */
  public static CreditPresenter_Factory create(
      Provider<CreditContract.Model> modelProvider,
      Provider<CreditContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new CreditPresenter_Factory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * This is the constructor-only path: mErrorHandler and mApplication stay unset until
   * CreditPresenter_MembersInjector.injectMembers is applied.
   */
  public static CreditPresenter newInstance(CreditContract.Model model, CreditContract.View view) {
    return new CreditPresenter(model, view);
  }
}
