/*
 * Supplies an RxPermissions object from MerchantDetailModule.provideRxPermissions. get() passes
 * through provideInstance to proxyProvideRxPermissions. The only state kept is the module
 * reference, so every get() makes a fresh call into the module.
 */
package com.evnotor.merchant.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "cast"
})
public final class MerchantDetailModule_ProvideRxPermission$ModuleMerchant_releaseFactory implements Factory<RxPermissions> {
  private final MerchantDetailModule module;

  public MerchantDetailModule_ProvideRxPermission$ModuleMerchant_releaseFactory(MerchantDetailModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(module);
  }

  public static RxPermissions provideInstance(MerchantDetailModule module) {
    return proxyProvideRxPermissions(module);
  }

  public static MerchantDetailModule_ProvideRxPermission$ModuleMerchant_releaseFactory create(MerchantDetailModule module) {
    return new MerchantDetailModule_ProvideRxPermission$ModuleMerchant_releaseFactory(module);
  }

  /** Proxies {@link MerchantDetailModule#provideRxPermission$ModuleMerchant_release()}. */
  public static RxPermissions proxyProvideRxPermissions(MerchantDetailModule instance) {
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // handing null to the caller.
    return Preconditions.checkNotNull(instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
