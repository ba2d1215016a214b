/*
 * Supplies RegisterContract.Model: get fetches a RegisterModel from the injected provider, passes
 * it to RegisterModule.provideModel and returns the result once it passes a null check.
 */
package com.evnotor.user.di.module;

import com.evnotor.user.mvp.contract.RegisterContract;
import com.evnotor.user.mvp.model.RegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvideRegisterModelFactory implements Factory<RegisterContract.Model> {
  private final RegisterModule module;

  /**
   * Asked once per get, with nothing cached in this factory.
   */
  private final Provider<RegisterModel> modelProvider;

  public RegisterModule_ProvideRegisterModelFactory(
      RegisterModule module, Provider<RegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegisterContract.Model get() {
    return provide(module, modelProvider);
  }

  public static RegisterContract.Model provide(
      RegisterModule module, Provider<RegisterModel> modelProvider) {
    // The model is resolved first, so a failure inside the provider stops the chain before
    // provideModel is entered.
    return proxyProvideRegisterModel(module, modelProvider.get());
  }

  public static RegisterModule_ProvideRegisterModelFactory create(
      RegisterModule module, Provider<RegisterModel> modelProvider) {
    return new RegisterModule_ProvideRegisterModelFactory(module, modelProvider);
  }

  public static RegisterContract.Model proxyProvideRegisterModel(
      RegisterModule instance, RegisterModel model) {
    // A null return throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
