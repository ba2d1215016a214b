/*
 * Builds ServiceDetailPresenter objects for Dagger. It stores five providers, including one for
 * RxPermissions. get() goes through createPresenter() to the static createInjected(), which
 * constructs the presenter from a model and a view. It then sets the error handler, the
 * application and RxPermissions via ServiceDetailPresenter_MembersInjector. Each get() makes a new
 * object, and newInstance builds one without the injected fields.
 */
package com.evnotor.account.mvp.presenter;

import android.app.Application;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.evnotor.account.mvp.contract.ServiceDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceDetailPresenter_Factory implements Factory<ServiceDetailPresenter> {
  /**
   * Asked again every time a presenter is assembled.
   */
  private final Provider<ServiceDetailContract.Model> modelProvider;

  private final Provider<ServiceDetailContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Source for mRxPermissions, the one dependency this presenter has beyond the error handler and
   * application.
   */
  private final Provider<RxPermissions> rxPermissionsProvider;

  public ServiceDetailPresenter_Factory(
      Provider<ServiceDetailContract.Model> modelProvider,
      Provider<ServiceDetailContract.View> viewProvider,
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
  public ServiceDetailPresenter get() {
    // Single forward, so the Factory method and createPresenter cannot diverge.
    return createPresenter();
  }

  public ServiceDetailPresenter createPresenter() {
    return createInjected(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        rxPermissionsProvider);
  }

  public static ServiceDetailPresenter createInjected(
      Provider<ServiceDetailContract.Model> modelProvider,
      Provider<ServiceDetailContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    // The constructor runs first, so it cannot use mErrorHandler, mApplication or mRxPermissions.
    ServiceDetailPresenter instance =
        new ServiceDetailPresenter(modelProvider.get(), viewProvider.get());
    ServiceDetailPresenter_MembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    ServiceDetailPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The RxPermissions provider is asked last of the five, after model, view, error handler and
    // application.
    ServiceDetailPresenter_MembersInjector.injectRxPermissions(
        instance, rxPermissionsProvider.get());
    return instance;
  }

  /**
   * Holds the providers; resolution waits until get().
   */
  public static ServiceDetailPresenter_Factory create(
      Provider<ServiceDetailContract.Model> modelProvider,
      Provider<ServiceDetailContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new ServiceDetailPresenter_Factory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        rxPermissionsProvider);
  }

  /**
   * Constructor only; mErrorHandler, mApplication and mRxPermissions are left unset by this
   * method.
   */
  public static ServiceDetailPresenter newInstance(ServiceDetailContract.Model model,
      ServiceDetailContract.View view) {
    return new ServiceDetailPresenter(model, view);
  }
}
