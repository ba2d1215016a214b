/*
 * Sets the Gson and Application fields of an OrderConfirmModel that already exists, through
 * Dagger's MembersInjector interface. injectMembers asks each stored provider for a value and
 * passes it to a static setter. Those setters can also be called directly with objects in hand.
 */
package com.evnotor.merchant.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderConfirmModel_MembersInjector implements MembersInjector<OrderConfirmModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderConfirmModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<OrderConfirmModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new OrderConfirmModel_MembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Calls get on both providers on every call, so whether the same Gson or Application object is
   * shared is up to the providers. Gson is assigned before Application.
   */
  @Override
  public void injectMembers(OrderConfirmModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(OrderConfirmModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(OrderConfirmModel instance, Application application) {
    instance.mApplication = application;
  }
}
