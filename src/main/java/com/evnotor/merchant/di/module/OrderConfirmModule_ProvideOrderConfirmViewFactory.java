/*
 * Gives Dagger the OrderConfirmContract.View that an OrderConfirmModule holds, by calling the
 * module's provideView each time get runs and rejecting a null result.
 */
package com.evnotor.merchant.di.module;

import com.evnotor.merchant.mvp.contract.OrderConfirmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderConfirmModule_ProvideOrderConfirmViewFactory
    implements Factory<OrderConfirmContract.View> {
  private final OrderConfirmModule module;

  public OrderConfirmModule_ProvideOrderConfirmViewFactory(OrderConfirmModule module) {
    this.module = module;
  }

  @Override
  public OrderConfirmContract.View get() {
    return provideInstance(module);
  }

  public static OrderConfirmContract.View provideInstance(OrderConfirmModule module) {
    return provideView(module);
  }

  /**
   * Static alternative to the constructor; the module passed in is kept and used for every later
   * get.
   */
  public static OrderConfirmModule_ProvideOrderConfirmViewFactory create(
      OrderConfirmModule module) {
    return new OrderConfirmModule_ProvideOrderConfirmViewFactory(module);
  }

  public static OrderConfirmContract.View provideView(OrderConfirmModule instance) {
    // Throws NullPointerException with this message when provideView returns null.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
