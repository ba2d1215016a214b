/*
 * Builds a VerifyPhoneContract.Model by getting a VerifyPhoneModel from the injected provider and
 * handing it to VerifyPhoneModule.provideModel. get() flows through provideModelFromProvider into
 * provideModel, which null-checks the module's answer. The provider and the module are both called
 * again on every get().
 */
package com.evnotor.user.di.module;

import com.evnotor.user.mvp.contract.VerifyPhoneContract;
import com.evnotor.user.mvp.model.VerifyPhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyPhoneModule_ProvideUserModel$ModuleUser_releaseFactory implements Factory<VerifyPhoneContract.Model> {
  private final VerifyPhoneModule module;

  private final Provider<VerifyPhoneModel> modelProvider;

  public VerifyPhoneModule_ProvideUserModel$ModuleUser_releaseFactory(VerifyPhoneModule module,
      Provider<VerifyPhoneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VerifyPhoneContract.Model get() {
    return provideModelFromProvider(module, modelProvider);
  }

  public static VerifyPhoneContract.Model provideModelFromProvider(VerifyPhoneModule instance,
      Provider<VerifyPhoneModel> modelProvider) {
    // The VerifyPhoneModel is taken from the provider here, before the module is called, so a
    // failing provider stops the call early.
    return provideModel(instance, modelProvider.get());
  }

  public static VerifyPhoneModule_ProvideUserModel$ModuleUser_releaseFactory create(
      VerifyPhoneModule module, Provider<VerifyPhoneModel> modelProvider) {
    return new VerifyPhoneModule_ProvideUserModel$ModuleUser_releaseFactory(module, modelProvider);
  }

  public static VerifyPhoneContract.Model provideModel(VerifyPhoneModule instance,
      VerifyPhoneModel model) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // rather than passing null on.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
