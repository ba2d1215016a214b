/*
 * Fills the three injected fields of an OrderConfirmPresenter that already exists. injectMembers
 * goes through injectPresenter, which takes one value from each stored provider and passes it to a
 * static setter. OrderConfirmPresenter_Factory calls the same setters right after construction, so
 * both paths write mErrorHandler, mApplication and mGson the same way.
 */
package com.evnotor.merchant.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderConfirmPresenter_MembersInjector implements MembersInjector<OrderConfirmPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public OrderConfirmPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(OrderConfirmPresenter instance) {
    injectPresenter(instance);
  }

  public static MembersInjector<OrderConfirmPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new OrderConfirmPresenter_MembersInjector(errorHandlerProvider, applicationProvider, gsonProvider);
  }

  /**
   * The providers are asked again on each call, so injecting one presenter twice can swap its
   * fields for different objects when the providers are unscoped.
   */
  public void injectPresenter(OrderConfirmPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setGson(instance, gsonProvider.get());
  }

  /**
   * Assigns the field directly, so mErrorHandler must be visible within this package. A null
   * argument leaves the field null.
   */
  public static void setErrorHandler(OrderConfirmPresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void setApplication(OrderConfirmPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  /**
   * The setters are independent of one another, so the order used in injectPresenter only sets the
   * order in which providers are asked.
   */
  public static void setGson(OrderConfirmPresenter instance, Gson gson) {
    instance.mGson = gson;
  }
}
