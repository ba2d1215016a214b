/*
 * Supplies PowerEditContract.Model to Dagger. On each get(), the factory obtains a PowerEditModel
 * from its provider, passes it to PowerEditModule.provideModel, and checks the return for null.
 * The static methods allow the same steps without an instance, and nothing is retained between
 * calls.
 */
package com.evnotor.credit.di.module;

import com.evnotor.credit.mvp.contract.PowerEditContract;
import com.evnotor.credit.mvp.model.PowerEditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PowerEditModule_ProvidePowerEditModelFactory implements Factory<PowerEditContract.Model> {
  private final PowerEditModule module;
  private final Provider<PowerEditModel> provider;

  public PowerEditModule_ProvidePowerEditModelFactory(PowerEditModule module,
      Provider<PowerEditModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PowerEditContract.Model get() {
    return provideModel(module, provider);
  }

  public static PowerEditModule_ProvidePowerEditModelFactory create(PowerEditModule module,
      Provider<PowerEditModel> provider) {
    return new PowerEditModule_ProvidePowerEditModelFactory(module, provider);
  }

  public static PowerEditContract.Model provideModel(PowerEditModule instance,
      Provider<PowerEditModel> provider) {
    // The provider is called before the module, and the module receives only that value, so
    // provider scoping controls object reuse.
    return provideCheckedModel(instance, provider.get());
  }

  public static PowerEditContract.Model provideCheckedModel(PowerEditModule instance,
      PowerEditModel model) {
    // A null from provideModel becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
