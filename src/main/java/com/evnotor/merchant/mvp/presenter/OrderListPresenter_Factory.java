/*
 * Builds OrderListPresenter objects from four providers. The model and view go to the constructor,
 * and then only the error handler and application are set, through
 * OrderListPresenter_MembersInjector's static setters. Unlike the confirm and detail factories, no
 * Gson is involved. Every get asks the providers again, and newOrderListPresenter builds a
 * presenter with neither field set.
 */
package com.evnotor.merchant.mvp.presenter;

import android.app.Application;

import com.evnotor.merchant.mvp.contract.OrderListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderListPresenter_Factory implements Factory<OrderListPresenter> {
  private final Provider<OrderListContract.Model> modelProvider;

  private final Provider<OrderListContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Holds the providers only, and nothing is fetched until get or provideInstance.
   */
  public OrderListPresenter_Factory(
      Provider<OrderListContract.Model> modelProvider,
      Provider<OrderListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderListPresenter get() {
    // No instance is kept, so two get calls return two presenters.
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  public static OrderListPresenter provideInstance(
      Provider<OrderListContract.Model> modelProvider,
      Provider<OrderListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    // The constructor runs before the two setters, so inside it mErrorHandler and mApplication are
    // still null.
    OrderListPresenter instance = new OrderListPresenter(modelProvider.get(), viewProvider.get());
    OrderListPresenter_MembersInjector.setErrorHandler(instance, errorHandlerProvider.get());
    // The application is the last value fetched, and the presenter is complete only after this
    // line.
    OrderListPresenter_MembersInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  public static OrderListPresenter_Factory create(
      Provider<OrderListContract.Model> modelProvider,
      Provider<OrderListContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new OrderListPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }

  /**
   * Only model and view are set, and the caller must set mErrorHandler and mApplication itself if
   * it needs them.
   */
  public static OrderListPresenter newOrderListPresenter(OrderListContract.Model model,
      OrderListContract.View rootView) {
    return new OrderListPresenter(model, rootView);
  }
}
