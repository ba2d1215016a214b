/*
 * Supplies a MerchantDetailContract.Model by taking a MerchantDetailModel from its provider and
 * passing it to MerchantDetailModule.provideModel. get() delegates to the static provideInstance,
 * which resolves the model and calls proxyProvideModel. create() is the factory method used when
 * wiring. Nothing is cached here: each get() asks modelProvider again and calls provideModel
 * again.
 */
package com.evnotor.merchant.di.module;

import com.evnotor.merchant.mvp.contract.MerchantDetailContract;
import com.evnotor.merchant.mvp.model.MerchantDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "cast"
})
public final class MerchantDetailModule_ProvideMerchantDetailModelFactory implements Factory<MerchantDetailContract.Model> {
  private final MerchantDetailModule module;

  private final Provider<MerchantDetailModel> modelProvider;

  public MerchantDetailModule_ProvideMerchantDetailModelFactory(MerchantDetailModule module,
      Provider<MerchantDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MerchantDetailContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  // The static form lets callers build the value without a factory instance. modelProvider.get()
  // runs before the module is consulted.
  public static MerchantDetailContract.Model provideInstance(MerchantDetailModule module,
      Provider<MerchantDetailModel> modelProvider) {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static MerchantDetailModule_ProvideMerchantDetailModelFactory create(MerchantDetailModule module,
      Provider<MerchantDetailModel> modelProvider) {
    return new MerchantDetailModule_ProvideMerchantDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link MerchantDetailModule#provideMerchantDetailModel(MerchantDetailModel)}. */
  public static MerchantDetailContract.Model proxyProvideModel(MerchantDetailModule instance,
      MerchantDetailModel model) {
    // A null from provideModel is turned into a NullPointerException with this message, so no null
    // model is ever bound.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
