/*
 * Supplies a MerchantServiceSpContract.Model by taking a MerchantServiceSpModel from modelProvider
 * and handing it to MerchantServiceSpModule.provideModel. get() delegates to the static
 * provideInstance, which resolves the model and calls proxyProvideModel. create() builds the
 * factory for wiring. Nothing is cached here, so each get() repeats the provider lookup and the
 * module call.
 */
package com.evnotor.merchant.di.module;

import com.evnotor.merchant.mvp.contract.MerchantServiceSpContract;
import com.evnotor.merchant.mvp.model.MerchantServiceSpModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "cast"
})
public final class MerchantServiceSpModule_ProvideMerchantServiceSpModelFactory implements Factory<MerchantServiceSpContract.Model> {
  private final MerchantServiceSpModule module;

  private final Provider<MerchantServiceSpModel> modelProvider;

  public MerchantServiceSpModule_ProvideMerchantServiceSpModelFactory(
      MerchantServiceSpModule module, Provider<MerchantServiceSpModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MerchantServiceSpContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  // modelProvider.get() runs first, and its result is the only argument passed to the module
  // method.
  public static MerchantServiceSpContract.Model provideInstance(MerchantServiceSpModule module,
      Provider<MerchantServiceSpModel> modelProvider) {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static MerchantServiceSpModule_ProvideMerchantServiceSpModelFactory create(MerchantServiceSpModule module,
      Provider<MerchantServiceSpModel> modelProvider) {
    return new MerchantServiceSpModule_ProvideMerchantServiceSpModelFactory(module, modelProvider);
  }

  /** Proxies {@link MerchantServiceSpModule#provideMerchantServiceSpModel(MerchantServiceSpModel)}. */
  public static MerchantServiceSpContract.Model proxyProvideModel(
      MerchantServiceSpModule instance, MerchantServiceSpModel model) {
    // A null model from the module raises a NullPointerException with this message instead of
    // returning null.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
