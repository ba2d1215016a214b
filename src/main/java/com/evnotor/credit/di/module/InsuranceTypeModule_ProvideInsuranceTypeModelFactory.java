/*
 * Supplies InsuranceTypeContract.Model to Dagger. The factory pulls an InsuranceTypeModel from its
 * provider, passes it into the module's provideModel, and checks the result for null. It does this
 * on each get() or direct static call, and keeps no state beyond the module and the provider.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.InsuranceTypeContract;
import com.evnotor.credit.mvp.model.InsuranceTypeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsuranceTypeModule_ProvideInsuranceTypeModelFactory implements Factory<InsuranceTypeContract.Model> {
  private final InsuranceTypeModule module;
  private final Provider<InsuranceTypeModel> provider;

  public InsuranceTypeModule_ProvideInsuranceTypeModelFactory(InsuranceTypeModule module,
      Provider<InsuranceTypeModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public InsuranceTypeContract.Model get() {
    return provideModel(module, provider);
  }

  public static InsuranceTypeModule_ProvideInsuranceTypeModelFactory create(
      InsuranceTypeModule module, Provider<InsuranceTypeModel> provider) {
    return new InsuranceTypeModule_ProvideInsuranceTypeModelFactory(module, provider);
  }

  public static InsuranceTypeContract.Model provideModel(InsuranceTypeModule instance,
      Provider<InsuranceTypeModel> provider) {
    // The argument is fetched from the provider before the module runs, so any exception there
    // ends the call early.
    return provideCheckedModel(instance, provider.get());
  }

  public static InsuranceTypeContract.Model provideCheckedModel(InsuranceTypeModule instance,
      InsuranceTypeModel model) {
    // When provideModel yields null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
