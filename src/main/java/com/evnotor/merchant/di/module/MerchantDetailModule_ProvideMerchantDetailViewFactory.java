/*
 * Supplies a MerchantDetailContract.View by calling MerchantDetailModule.provideView through
 * get(), provideInstance and proxyProvideView in turn. No value is stored: each get() calls the
 * module again.
 */
package com.evnotor.merchant.di.module;

import com.evnotor.merchant.mvp.contract.MerchantDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "cast"
})
public final class MerchantDetailModule_ProvideMerchantDetailViewFactory implements Factory<MerchantDetailContract.View> {
  private final MerchantDetailModule module;

  public MerchantDetailModule_ProvideMerchantDetailViewFactory(MerchantDetailModule module) {
    this.module = module;
  }

  @Override
  public MerchantDetailContract.View get() {
    return provideInstance(module);
  }

  public static MerchantDetailContract.View provideInstance(MerchantDetailModule module) {
    return proxyProvideView(module);
  }

  public static MerchantDetailModule_ProvideMerchantDetailViewFactory create(MerchantDetailModule module) {
    return new MerchantDetailModule_ProvideMerchantDetailViewFactory(module);
  }

  /** Proxies {@link MerchantDetailModule#provideMerchantDetailView()}. */
  public static MerchantDetailContract.View proxyProvideView(MerchantDetailModule instance) {
    // Rejects a null view with a NullPointerException carrying this message rather than returning
    // null.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
