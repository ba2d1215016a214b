/*
 * Supplies PowerManageContract.Model to Dagger. Each get() pulls a PowerManageModel from the
 * provider, gives it to the module's provideModel, and refuses a null result. The create method
 * and the static provide methods repeat this path without a factory instance. The factory keeps no
 * result between calls.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.PowerManageContract;
import com.evnotor.credit.mvp.model.PowerManageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PowerManageModule_ProvidePowerManageModelFactory implements Factory<PowerManageContract.Model> {
  private final PowerManageModule module;
  private final Provider<PowerManageModel> provider;

  public PowerManageModule_ProvidePowerManageModelFactory(PowerManageModule module,
      Provider<PowerManageModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PowerManageContract.Model get() {
    return provideModel(module, provider);
  }

  public static PowerManageModule_ProvidePowerManageModelFactory create(PowerManageModule module,
      Provider<PowerManageModel> provider) {
    return new PowerManageModule_ProvidePowerManageModelFactory(module, provider);
  }

  public static PowerManageContract.Model provideModel(PowerManageModule instance,
      Provider<PowerManageModel> provider) {
    // provider.get() is evaluated first, so a provider exception stops the call before the module
    // is asked.
    return provideCheckedModel(instance, provider.get());
  }

  public static PowerManageContract.Model provideCheckedModel(PowerManageModule instance,
      PowerManageModel model) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
