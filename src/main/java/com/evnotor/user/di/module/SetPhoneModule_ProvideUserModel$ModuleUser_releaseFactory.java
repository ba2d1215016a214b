/*
 * Supplies SetPhoneContract.Model by obtaining a SetPhoneModel from the injected provider and
 * passing it to SetPhoneModule.provideModel. The static proxy takes an already built model, so it
 * can be called with a module and model directly, skipping the provider.
 */
package com.evnotor.user.di.module;

import com.evnotor.user.mvp.contract.SetPhoneContract;
import com.evnotor.user.mvp.model.SetPhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetPhoneModule_ProvideUserModel$ModuleUser_releaseFactory implements Factory<SetPhoneContract.Model> {
  private final SetPhoneModule module;

  /**
   * Asked once per get, so whether calls share a SetPhoneModel depends on how this provider is
   * bound.
   */
  private final Provider<SetPhoneModel> modelProvider;

  public SetPhoneModule_ProvideUserModel$ModuleUser_releaseFactory(
      SetPhoneModule module, Provider<SetPhoneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SetPhoneContract.Model get() {
    return provide(module, modelProvider);
  }

  public static SetPhoneContract.Model provide(
      SetPhoneModule module, Provider<SetPhoneModel> modelProvider) {
    return proxyProvideUserModel(module, modelProvider.get());
  }

  public static SetPhoneModule_ProvideUserModel$ModuleUser_releaseFactory create(
      SetPhoneModule module, Provider<SetPhoneModel> modelProvider) {
    return new SetPhoneModule_ProvideUserModel$ModuleUser_releaseFactory(module, modelProvider);
  }

  public static SetPhoneContract.Model proxyProvideUserModel(
      SetPhoneModule instance, SetPhoneModel model) {
    // A null from provideModel throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
