/*
 * Supplies a MerchantListContract.Model by resolving a MerchantListModel from its provider and
 * passing it to MerchantListModule.provideModel. get(), the static provideInstance and
 * proxyProvideModel form one chain, and create() builds the factory for wiring. Nothing is cached
 * here, so each get() resolves the model and calls the module again.
 */
package com.evnotor.merchant.di.module;

import com.evnotor.merchant.mvp.contract.MerchantListContract;
import com.evnotor.merchant.mvp.model.MerchantListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "cast"
})
public final class MerchantListModule_ProvideMerchantListModelFactory implements Factory<MerchantListContract.Model> {
  private final MerchantListModule module;

  private final Provider<MerchantListModel> modelProvider;

  public MerchantListModule_ProvideMerchantListModelFactory(MerchantListModule module,
      Provider<MerchantListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MerchantListContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  // The model is fetched from the provider first, then handed to the module method.
  public static MerchantListContract.Model provideInstance(MerchantListModule module,
      Provider<MerchantListModel> modelProvider) {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static MerchantListModule_ProvideMerchantListModelFactory create(MerchantListModule module,
      Provider<MerchantListModel> modelProvider) {
    return new MerchantListModule_ProvideMerchantListModelFactory(module, modelProvider);
  }

  /** Proxies {@link MerchantListModule#provideMerchantListModel(MerchantListModel)}. */
  public static MerchantListContract.Model proxyProvideModel(MerchantListModule instance,
      MerchantListModel model) {
    // A null result from provideModel raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
