/*
 * Supplies OrderConfirmContract.Model for Dagger by adapting a concrete OrderConfirmModel: each
 * get asks modelProvider for a model, passes it to OrderConfirmModule.provideModel and null-checks
 * what comes back. Nothing is cached in this class, so every get repeats the whole chain.
 */
package com.evnotor.merchant.di.module;

import com.evnotor.merchant.mvp.contract.OrderConfirmContract;
import com.evnotor.merchant.mvp.model.OrderConfirmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderConfirmModule_ProvideOrderConfirmModelFactory
    implements Factory<OrderConfirmContract.Model> {
  private final OrderConfirmModule module;

  /**
   * Source of the concrete model; consulted once per get, never at construction.
   */
  private final Provider<OrderConfirmModel> modelProvider;

  public OrderConfirmModule_ProvideOrderConfirmModelFactory(
      OrderConfirmModule module, Provider<OrderConfirmModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderConfirmContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static OrderConfirmContract.Model provideInstance(
      OrderConfirmModule module, Provider<OrderConfirmModel> modelProvider) {
    // The model is obtained before the module is called, so an exception while building it
    // surfaces before provideModel runs.
    return provideModel(module, modelProvider.get());
  }

  public static OrderConfirmModule_ProvideOrderConfirmModelFactory create(
      OrderConfirmModule module, Provider<OrderConfirmModel> modelProvider) {
    return new OrderConfirmModule_ProvideOrderConfirmModelFactory(module, modelProvider);
  }

  public static OrderConfirmContract.Model provideModel(
      OrderConfirmModule instance, OrderConfirmModel model) {
    // A null from provideModel becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
