/*
 * Supplies PolicyCapitalContract.Model to Dagger. Each get() asks the PolicyCapitalModel provider
 * for a value, passes it to the module's provideModel, and rejects null. The create method and the
 * static provide methods expose the same path. Only the module and the provider are held; no model
 * is stored between calls.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.PolicyCapitalContract;
import com.evnotor.credit.mvp.model.PolicyCapitalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PolicyCapitalModule_ProvidePolicyCapitalModelFactory implements Factory<PolicyCapitalContract.Model> {
  private final PolicyCapitalModule module;
  private final Provider<PolicyCapitalModel> provider;

  public PolicyCapitalModule_ProvidePolicyCapitalModelFactory(PolicyCapitalModule module,
      Provider<PolicyCapitalModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PolicyCapitalContract.Model get() {
    return provideModel(module, provider);
  }

  public static PolicyCapitalModule_ProvidePolicyCapitalModelFactory create(
      PolicyCapitalModule module, Provider<PolicyCapitalModel> provider) {
    return new PolicyCapitalModule_ProvidePolicyCapitalModelFactory(module, provider);
  }

  public static PolicyCapitalContract.Model provideModel(PolicyCapitalModule instance,
      Provider<PolicyCapitalModel> provider) {
    // The provider is consulted before the module, so an exception from provider.get() means
    // provideModel is never reached.
    return provideCheckedModel(instance, provider.get());
  }

  public static PolicyCapitalContract.Model provideCheckedModel(PolicyCapitalModule instance,
      PolicyCapitalModel model) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
