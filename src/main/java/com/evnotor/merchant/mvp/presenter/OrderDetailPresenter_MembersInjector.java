/*
 * Writes mErrorHandler, mApplication and mGson into an OrderDetailPresenter after it has been
 * built. injectMembers hands off to injectPresenter, which fetches one value per provider and
 * passes it to the matching static setter. The factory reuses these setters, so the fields get the
 * same values whether they come from the factory or from injectMembers.
 */
package com.evnotor.merchant.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailPresenter_MembersInjector implements MembersInjector<OrderDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public OrderDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(OrderDetailPresenter instance) {
    injectPresenter(instance);
  }

  public static MembersInjector<OrderDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new OrderDetailPresenter_MembersInjector(errorHandlerProvider, applicationProvider, gsonProvider);
  }

  /**
   * Asks each provider again on every call, so injecting the same presenter twice can overwrite
   * its fields with new objects.
   */
  public void injectPresenter(OrderDetailPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setGson(instance, gsonProvider.get());
  }

  /**
   * A direct field write, which needs mErrorHandler to be non-private and reachable from this
   * package. A null value is stored as it is.
   */
  public static void setErrorHandler(OrderDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void setApplication(OrderDetailPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * Replaces any Gson already held by the presenter.
   */
  public static void setGson(OrderDetailPresenter instance, Gson gson) {
    instance.mGson = gson;
  }
}
