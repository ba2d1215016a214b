/*
 * Supplies InsuranceOrderContract.Model to Dagger. Each get() draws an InsuranceOrderModel from
 * the provider, gives it to the module's provideModel, and refuses a null result. The create
 * factory method and the two static provide methods let the same work run with or without a
 * factory instance. No model is held between calls.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.InsuranceOrderContract;
import com.evnotor.credit.mvp.model.InsuranceOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsuranceOrderModule_ProvideInsuranceOrderModelFactory implements Factory<InsuranceOrderContract.Model> {
  private final InsuranceOrderModule module;
  private final Provider<InsuranceOrderModel> provider;

  public InsuranceOrderModule_ProvideInsuranceOrderModelFactory(InsuranceOrderModule module,
      Provider<InsuranceOrderModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public InsuranceOrderContract.Model get() {
    return provideModel(module, provider);
  }

  public static InsuranceOrderModule_ProvideInsuranceOrderModelFactory create(
      InsuranceOrderModule module, Provider<InsuranceOrderModel> provider) {
    return new InsuranceOrderModule_ProvideInsuranceOrderModelFactory(module, provider);
  }

  public static InsuranceOrderContract.Model provideModel(InsuranceOrderModule instance,
      Provider<InsuranceOrderModel> provider) {
    // The provider's get() runs before the module sees anything, so a provider failure prevents
    // provideModel from being called at all.
    return provideCheckedModel(instance, provider.get());
  }

  public static InsuranceOrderContract.Model provideCheckedModel(InsuranceOrderModule instance,
      InsuranceOrderModel model) {
    // If the module returns null, checkNotNull raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
