/*
 * Supplies a MerchantServiceContract.Model by taking a MerchantServiceModel from modelProvider and
 * passing it to MerchantServiceModule.provideModel. get() delegates to the static provideInstance,
 * which resolves the model and calls proxyProvideModel. create() builds the factory for wiring. No
 * result is kept between calls, so repeated get() calls repeat both steps.
 */
package com.evnotor.merchant.di.module;

import com.evnotor.merchant.mvp.contract.MerchantServiceContract;
import com.evnotor.merchant.mvp.model.MerchantServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "cast"
})
public final class MerchantServiceModule_ProvideMerchantServiceModelFactory implements Factory<MerchantServiceContract.Model> {
  private final MerchantServiceModule module;

  private final Provider<MerchantServiceModel> modelProvider;

  public MerchantServiceModule_ProvideMerchantServiceModelFactory(MerchantServiceModule module,
      Provider<MerchantServiceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MerchantServiceContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  // The provider is resolved before the module runs, so a failure inside modelProvider.get() stops
  // the call before provideModel is reached.
  public static MerchantServiceContract.Model provideInstance(MerchantServiceModule module,
      Provider<MerchantServiceModel> modelProvider) {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static MerchantServiceModule_ProvideMerchantServiceModelFactory create(MerchantServiceModule module,
      Provider<MerchantServiceModel> modelProvider) {
    return new MerchantServiceModule_ProvideMerchantServiceModelFactory(module, modelProvider);
  }

  /** Proxies {@link MerchantServiceModule#provideMerchantServiceModel(MerchantServiceModel)}. */
  public static MerchantServiceContract.Model proxyProvideModel(MerchantServiceModule instance,
      MerchantServiceModel model) {
    // Turns a null from provideModel into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
