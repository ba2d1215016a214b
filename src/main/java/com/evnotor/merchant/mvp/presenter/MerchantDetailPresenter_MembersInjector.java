/*
 * Sets three fields of a MerchantDetailPresenter that already exists: the RxErrorHandler, the
 * Application and the RxPermissions. injectMembers pulls one value from each stored provider and
 * hands it to the matching static setter, in that order. MerchantDetailPresenter_Factory calls the
 * same setters right after construction, so changes to how a field is set belong in these setters.
 */
package com.evnotor.merchant.mvp.presenter;

import android.app.Application;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MerchantDetailPresenter_MembersInjector implements MembersInjector<MerchantDetailPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public MerchantDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<MerchantDetailPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new MerchantDetailPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider, rxPermissionsProvider);
  }

  /**
   * Each provider's get runs on every call, so repeated injection may assign new objects if the
   * providers are not scoped.
   */
  @Override
  public void injectMembers(MerchantDetailPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  public static void injectErrorHandler(MerchantDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(MerchantDetailPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * Stores the argument as given, null included; any later use of mRxPermissions by the presenter
   * sees this exact object.
   */
  public static void injectRxPermissions(MerchantDetailPresenter instance,
      RxPermissions rxPermissions) {
    instance.mRxPermissions = rxPermissions;
  }
}
