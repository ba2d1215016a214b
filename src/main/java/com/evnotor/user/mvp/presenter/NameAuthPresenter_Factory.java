/*
 * Builds NameAuthPresenter objects from five providers. The model and view are passed to the
 * constructor. An RxErrorHandler, an RxPermissions and a Gson are then assigned to fields through
 * NameAuthPresenter_MembersInjector. No Application is injected for this presenter. Each get()
 * call returns a new presenter and asks every provider once.
 */
package com.evnotor.user.mvp.presenter;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.evnotor.user.mvp.contract.NameAuthContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NameAuthPresenter_Factory implements Factory<NameAuthPresenter> {
  /**
   * Providers are kept so that values are fetched per build. None is checked for null, so a
   * missing one surfaces as a NullPointerException only inside get().
   */
  private final Provider<NameAuthContract.Model> modelProvider;

  private final Provider<NameAuthContract.View> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<Gson> gsonProvider;

  public NameAuthPresenter_Factory(
      Provider<NameAuthContract.Model> modelProvider,
      Provider<NameAuthContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NameAuthPresenter get() {
    return provideNameAuthPresenter(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        rxPermissionsProvider,
        gsonProvider);
  }

  /**
   * The constructor runs before errorHandler, rxPermissions and gson are set, so
   * NameAuthPresenter's constructor cannot use any of the three.
   */
  public static NameAuthPresenter provideNameAuthPresenter(
      Provider<NameAuthContract.Model> modelProvider,
      Provider<NameAuthContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<Gson> gsonProvider) {
    NameAuthPresenter instance =
        new NameAuthPresenter(modelProvider.get(), viewProvider.get());
    NameAuthPresenter_MembersInjector.injectErrorHandler(
        instance, rxErrorHandlerProvider.get());
    NameAuthPresenter_MembersInjector.injectRxPermissions(
        instance, rxPermissionsProvider.get());
    NameAuthPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  /**
   * Captures the five providers without calling any of them.
   */
  public static NameAuthPresenter_Factory create(
      Provider<NameAuthContract.Model> modelProvider,
      Provider<NameAuthContract.View> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<Gson> gsonProvider) {
    return new NameAuthPresenter_Factory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        rxPermissionsProvider,
        gsonProvider);
  }

  /**
   * This path sets none of errorHandler, rxPermissions or gson. The caller must inject them before
   * the presenter relies on them.
   */
  public static NameAuthPresenter newNameAuthPresenter(
      NameAuthContract.Model model, NameAuthContract.View rootView) {
    return new NameAuthPresenter(model, rootView);
  }
}
