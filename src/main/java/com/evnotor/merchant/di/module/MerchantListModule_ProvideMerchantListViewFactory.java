/*
 * Supplies a MerchantListContract.View by calling MerchantListModule.provideView through get(),
 * provideInstance and proxyProvideView. Only the module reference is stored, so each get() calls
 * it anew.
 */
package com.evnotor.merchant.di.module;

import com.evnotor.merchant.mvp.contract.MerchantListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "cast"
})
public final class MerchantListModule_ProvideMerchantListViewFactory implements Factory<MerchantListContract.View> {
  private final MerchantListModule module;

  public MerchantListModule_ProvideMerchantListViewFactory(MerchantListModule module) {
    this.module = module;
  }

  @Override
  public MerchantListContract.View get() {
    return provideInstance(module);
  }

  public static MerchantListContract.View provideInstance(MerchantListModule module) {
    return proxyProvideView(module);
  }

  public static MerchantListModule_ProvideMerchantListViewFactory create(MerchantListModule module) {
    return new MerchantListModule_ProvideMerchantListViewFactory(module);
  }

  /** Proxies {@link MerchantListModule#provideMerchantListView()}. */
  public static MerchantListContract.View proxyProvideView(MerchantListModule instance) {
    // A null view from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
