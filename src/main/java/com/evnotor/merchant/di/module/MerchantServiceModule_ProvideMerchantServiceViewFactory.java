/*
 * Supplies a MerchantServiceContract.View from MerchantServiceModule.provideView. get() goes
 * through provideInstance to proxyProvideView, and no value is stored, so each get() calls the
 * module again.
 */
package com.evnotor.merchant.di.module;

import com.evnotor.merchant.mvp.contract.MerchantServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "cast"
})
public final class MerchantServiceModule_ProvideMerchantServiceViewFactory implements Factory<MerchantServiceContract.View> {
  private final MerchantServiceModule module;

  public MerchantServiceModule_ProvideMerchantServiceViewFactory(MerchantServiceModule module) {
    this.module = module;
  }

  @Override
  public MerchantServiceContract.View get() {
    return provideInstance(module);
  }

  public static MerchantServiceContract.View provideInstance(MerchantServiceModule module) {
    return proxyProvideView(module);
  }

  public static MerchantServiceModule_ProvideMerchantServiceViewFactory create(MerchantServiceModule module) {
    return new MerchantServiceModule_ProvideMerchantServiceViewFactory(module);
  }

  /** Proxies {@link MerchantServiceModule#provideMerchantServiceView()}. */
  public static MerchantServiceContract.View proxyProvideView(MerchantServiceModule instance) {
    // A null view is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
