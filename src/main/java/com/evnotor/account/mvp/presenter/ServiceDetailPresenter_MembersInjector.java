/*
 * Fills the error handler, the application and RxPermissions on an existing
 * ServiceDetailPresenter. injectMembers delegates to injectPresenter, which reads each provider
 * once and passes the value to a static setter. ServiceDetailPresenter_Factory invokes those
 * setters directly after construction, so both paths assign the same three fields.
 */
package com.evnotor.account.mvp.presenter;

import android.app.Application;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceDetailPresenter_MembersInjector
    implements MembersInjector<ServiceDetailPresenter> {
  /**
   * Read per injection, not once per injector.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Feeds injectRxPermissions; it is asked after the error handler and application providers.
   */
  private final Provider<RxPermissions> rxPermissionsProvider;

  public ServiceDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<ServiceDetailPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new ServiceDetailPresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(ServiceDetailPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Runs three setters in a fixed order, and calling it again on the same instance replaces all
   * three values.
   */
  public void injectPresenter(ServiceDetailPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  public static void injectErrorHandler(
      ServiceDetailPresenter instance, RxErrorHandler errorHandler) {
    // Writes the field directly, so it needs package-level visibility in the presenter.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(ServiceDetailPresenter instance, Application application) {
    // Stores the application as given, without checks.
    instance.mApplication = application;
  }

  public static void injectRxPermissions(
      ServiceDetailPresenter instance, RxPermissions rxPermissions) {
    // Overwrites any RxPermissions already held by the presenter.
    instance.mRxPermissions = rxPermissions;
  }
}
