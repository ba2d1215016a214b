/*
 * Supplies ForgetPasswordContract.Model to the graph: get obtains a ForgetPasswordModel from the
 * injected provider, hands it to ForgetPasswordModule.provideModel and returns the null-checked
 * result. The static methods let the same steps run without holding a factory instance.
 */
package com.evnotor.user.di.module;

import com.evnotor.user.mvp.contract.ForgetPasswordContract;
import com.evnotor.user.mvp.model.ForgetPasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPasswordModule_ProvideForgetPasswordModelFactory implements Factory<ForgetPasswordContract.Model> {
  private final ForgetPasswordModule module;

  private final Provider<ForgetPasswordModel> modelProvider;

  public ForgetPasswordModule_ProvideForgetPasswordModelFactory(
      ForgetPasswordModule module, Provider<ForgetPasswordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgetPasswordContract.Model get() {
    return provide(module, modelProvider);
  }

  public static ForgetPasswordContract.Model provide(
      ForgetPasswordModule module, Provider<ForgetPasswordModel> modelProvider) {
    // The provider is asked before the module method runs, so a failure in the provider means
    // provideModel is never called.
    return proxyProvideForgetPasswordModel(module, modelProvider.get());
  }

  public static ForgetPasswordModule_ProvideForgetPasswordModelFactory create(
      ForgetPasswordModule module, Provider<ForgetPasswordModel> modelProvider) {
    return new ForgetPasswordModule_ProvideForgetPasswordModelFactory(module, modelProvider);
  }

  public static ForgetPasswordContract.Model proxyProvideForgetPasswordModel(
      ForgetPasswordModule instance, ForgetPasswordModel model) {
    // A null return throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
