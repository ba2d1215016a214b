/*
 * Provides the standard screen's Model contract: a StandardModel from the injected provider is
 * passed to StandardModule.provideModel, and the module's result is returned after a null check.
 * The static provideInstance and create methods let callers run the same logic without holding a
 * factory instance.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.StandardContract;
import com.evnotor.credit.mvp.model.StandardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StandardModule_ProvideStandardModelFactory implements Factory<StandardContract.Model> {
  private final StandardModule module;

  private final Provider<StandardModel> modelProvider;

  public StandardModule_ProvideStandardModelFactory(StandardModule module,
      Provider<StandardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StandardContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * Calls modelProvider.get() on each invocation, so whether the model is shared depends on that
   * provider, not on this factory.
   */
  public static StandardContract.Model provideInstance(StandardModule module,
      Provider<StandardModel> modelProvider) {
    return proxyProvideStandardModel(module, modelProvider.get());
  }

  public static StandardModule_ProvideStandardModelFactory create(StandardModule module,
      Provider<StandardModel> modelProvider) {
    return new StandardModule_ProvideStandardModelFactory(module, modelProvider);
  }

  public static StandardContract.Model proxyProvideStandardModel(StandardModule instance,
      StandardModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
