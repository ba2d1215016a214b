/*
 * Provides OrderListContract.View to Dagger by asking an OrderListModule for its view on each get
 * and refusing a null answer.
 */
package com.evnotor.merchant.di.module;

import com.evnotor.merchant.mvp.contract.OrderListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderListModule_ProvideOrderListViewFactory
    implements Factory<OrderListContract.View> {
  private final OrderListModule module;

  public OrderListModule_ProvideOrderListViewFactory(OrderListModule module) {
    this.module = module;
  }

  @Override
  public OrderListContract.View get() {
    return provideInstance(module);
  }

  public static OrderListContract.View provideInstance(OrderListModule module) {
    return provideView(module);
  }

  /**
   * Same as calling the constructor; returns a factory bound to this module for all later get
   * calls.
   */
  public static OrderListModule_ProvideOrderListViewFactory create(OrderListModule module) {
    return new OrderListModule_ProvideOrderListViewFactory(module);
  }

  public static OrderListContract.View provideView(OrderListModule instance) {
    // NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
