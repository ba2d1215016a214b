/*
 * Builds ForgetPasswordPresenter objects from four providers. The model and view are passed to the
 * constructor. The RxErrorHandler and Application are then assigned to the new object through
 * ForgetPasswordPresenter_MembersInjector's static setters. Each get() call makes a separate
 * presenter and takes one value from every provider.
 */
package com.evnotor.user.mvp.presenter;

import android.app.Application;

import com.evnotor.user.mvp.contract.ForgetPasswordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPasswordPresenter_Factory implements Factory<ForgetPasswordPresenter> {
  /**
   * Only providers are held, so values are fetched per build. A null provider passes the
   * constructor unnoticed and throws a NullPointerException at the first get().
   */
  private final Provider<ForgetPasswordContract.Model> modelProvider;

  private final Provider<ForgetPasswordContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public ForgetPasswordPresenter_Factory(
      Provider<ForgetPasswordContract.Model> modelProvider,
      Provider<ForgetPasswordContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ForgetPasswordPresenter get() {
    return provideForgetPasswordPresenter(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * Construction comes first, so mErrorHandler and mApplication are not yet set by this method
   * while ForgetPasswordPresenter's constructor is running. Unlike CommonPresenter, no AppManager
   * is injected here.
   */
  public static ForgetPasswordPresenter provideForgetPasswordPresenter(
      Provider<ForgetPasswordContract.Model> modelProvider,
      Provider<ForgetPasswordContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    ForgetPasswordPresenter instance =
        new ForgetPasswordPresenter(modelProvider.get(), viewProvider.get());
    ForgetPasswordPresenter_MembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    ForgetPasswordPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them; all work waits for get().
   */
  public static ForgetPasswordPresenter_Factory create(
      Provider<ForgetPasswordContract.Model> modelProvider,
      Provider<ForgetPasswordContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new ForgetPasswordPresenter_Factory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * Returns a presenter whose mErrorHandler and mApplication this code never sets. They must be
   * injected separately before the presenter relies on them.
   */
  public static ForgetPasswordPresenter newForgetPasswordPresenter(
      ForgetPasswordContract.Model model, ForgetPasswordContract.View rootView) {
    return new ForgetPasswordPresenter(model, rootView);
  }
}
