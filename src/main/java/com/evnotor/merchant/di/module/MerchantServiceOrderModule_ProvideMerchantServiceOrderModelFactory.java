/*
 * Supplies a MerchantServiceOrderContract.Model by resolving a MerchantServiceOrderModel from its
 * provider and passing it to MerchantServiceOrderModule.provideModel. The instance get() and the
 * static provideInstance both end in proxyProvideModel. create() is the entry point used when
 * wiring. The factory holds only the module and the provider, so each get() resolves the model and
 * calls the module again.
 */
package com.evnotor.merchant.di.module;

import com.evnotor.merchant.mvp.contract.MerchantServiceOrderContract;
import com.evnotor.merchant.mvp.model.MerchantServiceOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "cast"
})
public final class MerchantServiceOrderModule_ProvideMerchantServiceOrderModelFactory implements Factory<MerchantServiceOrderContract.Model> {
  private final MerchantServiceOrderModule module;

  private final Provider<MerchantServiceOrderModel> modelProvider;

  public MerchantServiceOrderModule_ProvideMerchantServiceOrderModelFactory(
      MerchantServiceOrderModule module, Provider<MerchantServiceOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MerchantServiceOrderContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  // Lets callers obtain the value with just a module and a provider, without creating a factory
  // object.
  public static MerchantServiceOrderContract.Model provideInstance(
      MerchantServiceOrderModule module, Provider<MerchantServiceOrderModel> modelProvider) {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static MerchantServiceOrderModule_ProvideMerchantServiceOrderModelFactory create(
      MerchantServiceOrderModule module, Provider<MerchantServiceOrderModel> modelProvider) {
    return new MerchantServiceOrderModule_ProvideMerchantServiceOrderModelFactory(
        module, modelProvider);
  }

  /**
   * Proxies {@link MerchantServiceOrderModule#provideMerchantServiceOrderModel(MerchantServiceOrderModel)}.
   */
  public static MerchantServiceOrderContract.Model proxyProvideModel(
      MerchantServiceOrderModule instance, MerchantServiceOrderModel model) {
    // Throws NullPointerException with this message if provideModel returns null, so the binding
    // never yields null.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
