/*
 * Builds OrderConfirmPresenter objects for the dependency graph. The model and view go through the
 * constructor, and the error handler, application and Gson are then written into the new
 * presenter's fields by the members injector's static setters. The factory keeps five providers
 * and asks each one again on every get, so whether presenters share these objects depends on how
 * those providers are scoped. create is how the factory is wired, and newOrderConfirmPresenter
 * builds a bare presenter with no field injection.
 */
package com.evnotor.merchant.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.evnotor.merchant.mvp.contract.OrderConfirmContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderConfirmPresenter_Factory implements Factory<OrderConfirmPresenter> {
  private final Provider<OrderConfirmContract.Model> modelProvider;

  private final Provider<OrderConfirmContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Stores the providers without calling them, so nothing is built until get runs.
   */
  public OrderConfirmPresenter_Factory(
      Provider<OrderConfirmContract.Model> modelProvider,
      Provider<OrderConfirmContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OrderConfirmPresenter get() {
    // Every call builds a separate presenter, and this factory caches nothing.
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, gsonProvider);
  }

  public static OrderConfirmPresenter provideInstance(
      Provider<OrderConfirmContract.Model> modelProvider,
      Provider<OrderConfirmContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    // The instance has to exist before its fields can be set. The model provider is asked first,
    // then the view provider.
    OrderConfirmPresenter instance = new OrderConfirmPresenter(modelProvider.get(), viewProvider.get());
    // Fields are set only after the constructor returns, so the presenter constructor still sees
    // mErrorHandler, mApplication and mGson as null.
    OrderConfirmPresenter_MembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    OrderConfirmPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    OrderConfirmPresenter_MembersInjector.setGson(instance, gsonProvider.get());
    return instance;
  }

  public static OrderConfirmPresenter_Factory create(
      Provider<OrderConfirmContract.Model> modelProvider,
      Provider<OrderConfirmContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new OrderConfirmPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, gsonProvider);
  }

  /**
   * Returns a presenter with only model and view set, and its three injected fields stay null
   * unless the caller fills them.
   */
  public static OrderConfirmPresenter newOrderConfirmPresenter(OrderConfirmContract.Model model, OrderConfirmContract.View rootView) {
    return new OrderConfirmPresenter(model, rootView);
  }
}
