/*
 * Produces the OrderListContract.Model binding: each get fetches an OrderListModel from
 * modelProvider, passes it to OrderListModule.provideModel and returns the non-null result. The
 * factory stores its two inputs and no result, so a fresh call chain runs every time.
 */
package com.evnotor.merchant.di.module;

import com.evnotor.merchant.mvp.contract.OrderListContract;
import com.evnotor.merchant.mvp.model.OrderListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderListModule_ProvideOrderListModelFactory
    implements Factory<OrderListContract.Model> {
  private final OrderListModule module;

  private final Provider<OrderListModel> modelProvider;

  public OrderListModule_ProvideOrderListModelFactory(
      OrderListModule module, Provider<OrderListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderListContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static OrderListContract.Model provideInstance(
      OrderListModule module, Provider<OrderListModel> modelProvider) {
    // Calling modelProvider.get here, not in the constructor, defers building the model until the
    // binding is requested.
    return provideModel(module, modelProvider.get());
  }

  public static OrderListModule_ProvideOrderListModelFactory create(
      OrderListModule module, Provider<OrderListModel> modelProvider) {
    return new OrderListModule_ProvideOrderListModelFactory(module, modelProvider);
  }

  public static OrderListContract.Model provideModel(
      OrderListModule instance, OrderListModel model) {
    // Rejects a null from provideModel with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
