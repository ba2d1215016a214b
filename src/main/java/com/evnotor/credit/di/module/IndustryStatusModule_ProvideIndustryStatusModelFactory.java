/*
 * Supplies IndustryStatusContract.Model to Dagger. Each get() pulls a value from the
 * IndustryStatusModel provider, hands it to the module's provideModel, and rejects a null result.
 * The static create, provideModel and provideCheckedModel methods expose the same path to callers
 * that hold no factory instance. No result is kept between calls.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.IndustryStatusContract;
import com.evnotor.credit.mvp.model.IndustryStatusModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndustryStatusModule_ProvideIndustryStatusModelFactory implements Factory<IndustryStatusContract.Model> {
  private final IndustryStatusModule module;
  private final Provider<IndustryStatusModel> provider;

  public IndustryStatusModule_ProvideIndustryStatusModelFactory(IndustryStatusModule module,
      Provider<IndustryStatusModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public IndustryStatusContract.Model get() {
    return provideModel(module, provider);
  }

  public static IndustryStatusModule_ProvideIndustryStatusModelFactory create(IndustryStatusModule module,
      Provider<IndustryStatusModel> provider) {
    return new IndustryStatusModule_ProvideIndustryStatusModelFactory(module, provider);
  }

  public static IndustryStatusContract.Model provideModel(IndustryStatusModule instance,
      Provider<IndustryStatusModel> provider) {
    // provider.get() is evaluated before the module is called, so an exception from the provider
    // stops the call before provideCheckedModel runs.
    return provideCheckedModel(instance, provider.get());
  }

  public static IndustryStatusContract.Model provideCheckedModel(IndustryStatusModule instance,
      IndustryStatusModel model) {
    // If the module's provideModel returns null, checkNotNull throws a NullPointerException
    // carrying this message instead of passing null on.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
