/*
 * Hands the View held by a MerchantServiceSpModule to Dagger: get goes through provideInstance to
 * the static provideView, which calls the module's provideView and returns its result.
 */
package com.evnotor.merchant.di.module;

import com.evnotor.merchant.mvp.contract.MerchantServiceSpContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MerchantServiceSpModule_ProvideMerchantServiceSpViewFactory
    implements Factory<MerchantServiceSpContract.View> {
  /**
   * The module whose provideView supplies the instance; it is read again on every get call.
   */
  private final MerchantServiceSpModule module;

  public MerchantServiceSpModule_ProvideMerchantServiceSpViewFactory(
      MerchantServiceSpModule module) {
    this.module = module;
  }

  @Override
  public MerchantServiceSpContract.View get() {
    return provideInstance(module);
  }

  public static MerchantServiceSpContract.View provideInstance(MerchantServiceSpModule module) {
    return provideView(module);
  }

  public static MerchantServiceSpModule_ProvideMerchantServiceSpViewFactory create(
      MerchantServiceSpModule module) {
    return new MerchantServiceSpModule_ProvideMerchantServiceSpViewFactory(module);
  }

  /**
   * Fails with a NullPointerException carrying the message below if the module returns null,
   * because this binding is not declared nullable.
   */
  public static MerchantServiceSpContract.View provideView(MerchantServiceSpModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
