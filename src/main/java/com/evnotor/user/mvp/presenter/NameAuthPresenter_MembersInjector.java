/*
 * Fills errorHandler, rxPermissions and gson on an existing NameAuthPresenter. Each injectMembers
 * call takes one value per provider and passes it to a static setter. NameAuthPresenter_Factory
 * calls the same setters directly after construction.
 */
package com.evnotor.user.mvp.presenter;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NameAuthPresenter_MembersInjector implements MembersInjector<NameAuthPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<Gson> gsonProvider;

  public NameAuthPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<Gson> gsonProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<NameAuthPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<Gson> gsonProvider) {
    return new NameAuthPresenter_MembersInjector(
        rxErrorHandlerProvider, rxPermissionsProvider, gsonProvider);
  }

  @Override
  public void injectMembers(NameAuthPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectErrorHandler(
      NameAuthPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Like the other setters, this writes the field directly, so rxPermissions must be visible
   * within the package.
   */
  public static void injectRxPermissions(
      NameAuthPresenter instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  /**
   * Stores whatever Gson the provider returns, without any further setup here.
   */
  public static void injectGson(NameAuthPresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
