/*
 * Turns a concrete OrderDetailModel into the OrderDetailContract.Model binding: get pulls a model
 * from modelProvider, hands it to OrderDetailModule.provideModel, and returns the module's answer
 * once it passes a null check. The class stores only the module and the provider, so each get runs
 * the chain again.
 */
package com.evnotor.merchant.di.module;

import com.evnotor.merchant.mvp.contract.OrderDetailContract;
import com.evnotor.merchant.mvp.model.OrderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailModule_ProvideOrderDetailModelFactory
    implements Factory<OrderDetailContract.Model> {
  /**
   * Module whose provideModel decides which object is returned for the contract type.
   */
  private final OrderDetailModule module;

  private final Provider<OrderDetailModel> modelProvider;

  public OrderDetailModule_ProvideOrderDetailModelFactory(
      OrderDetailModule module, Provider<OrderDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderDetailContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static OrderDetailContract.Model provideInstance(
      OrderDetailModule module, Provider<OrderDetailModel> modelProvider) {
    return provideModel(module, modelProvider.get());
  }

  public static OrderDetailModule_ProvideOrderDetailModelFactory create(
      OrderDetailModule module, Provider<OrderDetailModel> modelProvider) {
    return new OrderDetailModule_ProvideOrderDetailModelFactory(module, modelProvider);
  }

  public static OrderDetailContract.Model provideModel(
      OrderDetailModule instance, OrderDetailModel model) {
    // Null from the module is turned into a NullPointerException with the message below, as the
    // provider method is not nullable.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
