/*
 * Creates ServiceProviderPresenter objects for Dagger. The four stored providers are used when
 * get() passes through createPresenter() to the static createInjected(). That method constructs
 * the presenter from a model and a view, then sets the error handler and the application through
 * ServiceProviderPresenter_MembersInjector. Every request produces a new instance, and newInstance
 * is the path that constructs without those fields.
 */
package com.evnotor.account.mvp.presenter;

import android.app.Application;

import com.evnotor.account.mvp.contract.ServiceProviderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceProviderPresenter_Factory implements Factory<ServiceProviderPresenter> {
  /**
   * Asked for a fresh value on each get().
   */
  private final Provider<ServiceProviderContract.Model> modelProvider;

  private final Provider<ServiceProviderContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public ServiceProviderPresenter_Factory(
      Provider<ServiceProviderContract.Model> modelProvider,
      Provider<ServiceProviderContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ServiceProviderPresenter get() {
    // Forwarding keeps the Factory method and createPresenter consistent.
    return createPresenter();
  }

  public ServiceProviderPresenter createPresenter() {
    return createInjected(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider);
  }

  public static ServiceProviderPresenter createInjected(
      Provider<ServiceProviderContract.Model> modelProvider,
      Provider<ServiceProviderContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    // The presenter's constructor runs before either injected field exists on it.
    ServiceProviderPresenter instance =
        new ServiceProviderPresenter(modelProvider.get(), viewProvider.get());
    ServiceProviderPresenter_MembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    // The application provider comes last, after model, view and error handler.
    ServiceProviderPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only captures the providers; none is called here.
   */
  public static ServiceProviderPresenter_Factory create(
      Provider<ServiceProviderContract.Model> modelProvider,
      Provider<ServiceProviderContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new ServiceProviderPresenter_Factory(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider);
  }

  /**
   * Builds from given objects and leaves mErrorHandler and mApplication unset by this method.
   */
  public static ServiceProviderPresenter newInstance(ServiceProviderContract.Model model,
      ServiceProviderContract.View view) {
    return new ServiceProviderPresenter(model, view);
  }
}
