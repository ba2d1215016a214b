/*
 * Builds OrderDetailPresenter objects. The model and view are passed to the constructor, and then
 * the error handler, application and Gson are set as fields through
 * OrderDetailPresenter_MembersInjector's static setters. Each get asks all five providers again,
 * so sharing depends on provider scope. newOrderDetailPresenter skips the three field assignments.
 */
package com.evnotor.merchant.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.evnotor.merchant.mvp.contract.OrderDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final Provider<OrderDetailContract.Model> modelProvider;

  private final Provider<OrderDetailContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Only keeps the providers, and no dependency is fetched at this point.
   */
  public OrderDetailPresenter_Factory(
      Provider<OrderDetailContract.Model> modelProvider,
      Provider<OrderDetailContract.View> viewProvider,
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
  public OrderDetailPresenter get() {
    // Gives back a newly built presenter on each call, with no cache in this class.
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, gsonProvider);
  }

  public static OrderDetailPresenter provideInstance(
      Provider<OrderDetailContract.Model> modelProvider,
      Provider<OrderDetailContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    // The view provider is asked after the model provider, and both are needed before any field
    // can be written.
    OrderDetailPresenter instance = new OrderDetailPresenter(modelProvider.get(), viewProvider.get());
    // If the presenter constructor reads mErrorHandler, mApplication or mGson, it gets null,
    // because these assignments run afterwards.
    OrderDetailPresenter_MembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    OrderDetailPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    OrderDetailPresenter_MembersInjector.setGson(instance, gsonProvider.get());
    return instance;
  }

  public static OrderDetailPresenter_Factory create(
      Provider<OrderDetailContract.Model> modelProvider,
      Provider<OrderDetailContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new OrderDetailPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, gsonProvider);
  }

  /**
   * Useful when model and view are already at hand, but mErrorHandler, mApplication and mGson are
   * left unset.
   */
  public static OrderDetailPresenter newOrderDetailPresenter(OrderDetailContract.Model model,
      OrderDetailContract.View rootView) {
    return new OrderDetailPresenter(model, rootView);
  }
}
