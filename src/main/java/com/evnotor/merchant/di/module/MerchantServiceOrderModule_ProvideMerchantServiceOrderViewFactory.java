/*
 * Supplies a MerchantServiceOrderContract.View from MerchantServiceOrderModule.provideView. get()
 * passes through provideInstance to proxyProvideView. The module reference is the only state, so
 * each get() makes a new call.
 */
package com.evnotor.merchant.di.module;

import com.evnotor.merchant.mvp.contract.MerchantServiceOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "cast"
})
public final class MerchantServiceOrderModule_ProvideMerchantServiceOrderViewFactory implements Factory<MerchantServiceOrderContract.View> {
  private final MerchantServiceOrderModule module;

  public MerchantServiceOrderModule_ProvideMerchantServiceOrderViewFactory(
      MerchantServiceOrderModule module) {
    this.module = module;
  }

  @Override
  public MerchantServiceOrderContract.View get() {
    return provideInstance(module);
  }

  public static MerchantServiceOrderContract.View provideInstance(
      MerchantServiceOrderModule module) {
    return proxyProvideView(module);
  }

  public static MerchantServiceOrderModule_ProvideMerchantServiceOrderViewFactory create(
      MerchantServiceOrderModule module) {
    return new MerchantServiceOrderModule_ProvideMerchantServiceOrderViewFactory(module);
  }

  /** Proxies {@link MerchantServiceOrderModule#provideMerchantServiceOrderView()}. */
  public static MerchantServiceOrderContract.View proxyProvideView(
      MerchantServiceOrderModule instance) {
    // A null from provideView becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
