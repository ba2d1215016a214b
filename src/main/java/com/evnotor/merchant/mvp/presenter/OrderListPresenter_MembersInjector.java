/*
 * Sets mErrorHandler and mApplication on an OrderListPresenter that already exists. injectMembers
 * goes through injectPresenter, which asks each of the two providers once and passes the values to
 * static setters. OrderListPresenter_Factory calls the same setters, so construction and later
 * injection fill these fields the same way.
 */
package com.evnotor.merchant.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderListPresenter_MembersInjector implements MembersInjector<OrderListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public OrderListPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(OrderListPresenter instance) {
    injectPresenter(instance);
  }

  public static MembersInjector<OrderListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new OrderListPresenter_MembersInjector(errorHandlerProvider, applicationProvider);
  }

  /**
   * Each call takes fresh values from the providers, so a second injection can replace both
   * fields.
   */
  public void injectPresenter(OrderListPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
  }

  /**
   * Assigns directly, so the field must be reachable from this package. A null argument leaves
   * mErrorHandler null.
   */
  public static void setErrorHandler(OrderListPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  /**
   * Overwrites any application already stored in the presenter.
   */
  public static void setApplication(OrderListPresenter instance, Application application) {
    instance.mApplication = application;
  }
}
