/*
 * Builds a SettingContract.Model by taking a SettingModel from the injected provider and passing
 * it to SettingModule.provideModel. get() goes through provideModelFromProvider and then
 * provideModel, so the provider is queried on every get() call. The module's result is
 * null-checked before it is returned.
 */
package com.evnotor.user.di.module;

import com.evnotor.user.mvp.contract.SettingContract;
import com.evnotor.user.mvp.model.SettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideSettingModel$ModuleUser_releaseFactory implements Factory<SettingContract.Model> {
  private final SettingModule module;

  private final Provider<SettingModel> modelProvider;

  public SettingModule_ProvideSettingModel$ModuleUser_releaseFactory(SettingModule module,
      Provider<SettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingContract.Model get() {
    return provideModelFromProvider(module, modelProvider);
  }

  public static SettingContract.Model provideModelFromProvider(SettingModule instance,
      Provider<SettingModel> modelProvider) {
    // The provider is asked first, and the SettingModel it yields becomes the argument to the
    // module method.
    return provideModel(instance, modelProvider.get());
  }

  public static SettingModule_ProvideSettingModel$ModuleUser_releaseFactory create(
      SettingModule module, Provider<SettingModel> modelProvider) {
    return new SettingModule_ProvideSettingModel$ModuleUser_releaseFactory(module, modelProvider);
  }

  public static SettingContract.Model provideModel(SettingModule instance,
      SettingModel model) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
