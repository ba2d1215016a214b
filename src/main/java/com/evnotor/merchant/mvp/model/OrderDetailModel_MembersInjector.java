/*
 * Sets the Gson and Application fields of an OrderDetailModel that already exists. injectMembers
 * pulls one value from each stored provider and passes it to the matching static setter.
 * OrderDetailModel_Factory calls these same setters right after construction, so both paths fill
 * the fields the same way.
 */
package com.evnotor.merchant.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailModel_MembersInjector implements MembersInjector<OrderDetailModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderDetailModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<OrderDetailModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new OrderDetailModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(OrderDetailModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Assigns the field directly with no check, so a null argument is stored as given.
   */
  public static void injectGson(OrderDetailModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(OrderDetailModel instance, Application application) {
    instance.mApplication = application;
  }
}
