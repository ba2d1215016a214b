/*
 * Supplies InsuranceContract.Model to Dagger. On each get(), the factory takes an InsuranceModel
 * from its provider, passes it to InsuranceModule.provideModel, and checks the returned model for
 * null. The static methods repeat this path without needing an instance, and nothing is stored
 * between calls.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.InsuranceContract;
import com.evnotor.credit.mvp.model.InsuranceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsuranceModule_ProvideInsuranceModelFactory implements Factory<InsuranceContract.Model> {
  private final InsuranceModule module;
  private final Provider<InsuranceModel> provider;

  public InsuranceModule_ProvideInsuranceModelFactory(InsuranceModule module,
      Provider<InsuranceModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public InsuranceContract.Model get() {
    return provideModel(module, provider);
  }

  public static InsuranceModule_ProvideInsuranceModelFactory create(InsuranceModule module,
      Provider<InsuranceModel> provider) {
    return new InsuranceModule_ProvideInsuranceModelFactory(module, provider);
  }

  public static InsuranceContract.Model provideModel(InsuranceModule instance,
      Provider<InsuranceModel> provider) {
    // The provider is asked first, and its value becomes the argument to the module, so the
    // provider's scoping decides whether each call sees a new InsuranceModel.
    return provideCheckedModel(instance, provider.get());
  }

  public static InsuranceContract.Model provideCheckedModel(InsuranceModule instance,
      InsuranceModel model) {
    // A null from provideModel is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
