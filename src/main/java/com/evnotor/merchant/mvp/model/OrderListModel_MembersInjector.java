/*
 * Sets the Gson and Application fields of an existing OrderListModel. injectMembers takes a value
 * from each stored provider and passes it to a static setter. OrderListModel_Factory reuses those
 * setters after constructing the model, so field assignment is defined once for both paths.
 */
package com.evnotor.merchant.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListModel_MembersInjector implements MembersInjector<OrderListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderListModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<OrderListModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new OrderListModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(OrderListModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Plain field assignment with no null check; whatever Gson is passed in is stored.
   */
  public static void injectGson(OrderListModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(OrderListModel instance, Application application) {
    instance.mApplication = application;
  }
}
