/*
 * Supplies a SpecialFundContract.Model to the injection graph by taking a SpecialFundModel from
 * the provider and passing it to the module's provideModel method. get delegates to the static
 * provideInstance, which resolves the provider and hands the result to
 * proxyProvideSpecialFundModel. That last step throws a NullPointerException with the fixed
 * message if provideModel returns null.
 */
package com.evnotor.account.di.module;

import com.evnotor.account.mvp.contract.SpecialFundContract;
import com.evnotor.account.mvp.model.SpecialFundModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialFundModule_ProvideSpecialFundModelFactory implements Factory<SpecialFundContract.Model> {
  private final SpecialFundModule module;

  private final Provider<SpecialFundModel> modelProvider;

  public SpecialFundModule_ProvideSpecialFundModelFactory(
      SpecialFundModule module, Provider<SpecialFundModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SpecialFundContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static SpecialFundContract.Model provideInstance(
      SpecialFundModule module, Provider<SpecialFundModel> modelProvider) {
    // modelProvider.get() runs on every call, so whether the same SpecialFundModel comes back each
    // time depends on how that provider is scoped, not on this factory.
    return proxyProvideSpecialFundModel(module, modelProvider.get());
  }

  public static SpecialFundModule_ProvideSpecialFundModelFactory create(
      SpecialFundModule module, Provider<SpecialFundModel> modelProvider) {
    return new SpecialFundModule_ProvideSpecialFundModelFactory(module, modelProvider);
  }

  public static SpecialFundContract.Model proxyProvideSpecialFundModel(
      SpecialFundModule instance, SpecialFundModel model) {
    // Any object provideModel returns is passed through unchanged, so the contract type can be
    // backed by the given model or by anything else the module chooses.
    return Preconditions.checkNotNull(
        instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
