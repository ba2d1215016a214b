/*
 * Sets the error handler and the application on an existing ServiceProviderPresenter.
 * injectMembers calls injectPresenter, which obtains one value from each provider and stores it
 * through a static setter. ServiceProviderPresenter_Factory calls the same setters after
 * construction.
 */
package com.evnotor.account.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceProviderPresenter_MembersInjector
    implements MembersInjector<ServiceProviderPresenter> {
  /**
   * Queried on every injectPresenter call.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public ServiceProviderPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ServiceProviderPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new ServiceProviderPresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ServiceProviderPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Error handler then application; a later call overwrites both values.
   */
  public void injectPresenter(ServiceProviderPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectErrorHandler(
      ServiceProviderPresenter instance, RxErrorHandler errorHandler) {
    // Direct assignment, so the field must be visible within this package.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(
      ServiceProviderPresenter instance, Application application) {
    // Stores the given application unchanged, with no null check.
    instance.mApplication = application;
  }
}
