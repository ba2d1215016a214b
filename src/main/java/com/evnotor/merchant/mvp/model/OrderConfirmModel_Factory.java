/*
 * Builds OrderConfirmModel objects, the type OrderConfirmModule_ProvideOrderConfirmModelFactory
 * takes from its modelProvider: the IRepositoryManager goes into the constructor, then
 * OrderConfirmModel_MembersInjector writes the Gson and Application fields. Every get runs this
 * anew with the providers saved at construction.
 */
package com.evnotor.merchant.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderConfirmModel_Factory implements Factory<OrderConfirmModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderConfirmModel_Factory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderConfirmModel get() {
    return provideInstance(managerProvider, gsonProvider, applicationProvider);
  }

  public static OrderConfirmModel provideInstance(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Constructor first; the injected fields are unset while the constructor body runs.
    OrderConfirmModel instance = new OrderConfirmModel(managerProvider.get());
    OrderConfirmModel_MembersInjector.injectGson(instance, gsonProvider.get());
    OrderConfirmModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static OrderConfirmModel_Factory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderConfirmModel_Factory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns a model with only its manager; Gson and Application are left for a separate injection
   * step.
   */
  public static OrderConfirmModel newOrderConfirmModel(IRepositoryManager manager) {
    return new OrderConfirmModel(manager);
  }
}
