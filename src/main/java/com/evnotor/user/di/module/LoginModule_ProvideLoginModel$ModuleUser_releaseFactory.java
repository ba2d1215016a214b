/*
 * Supplies LoginContract.Model by taking a LoginModel from the injected provider and passing it to
 * LoginModule.provideModel, returning the result only after a null check.
 */
package com.evnotor.user.di.module;

import com.evnotor.user.mvp.contract.LoginContract;
import com.evnotor.user.mvp.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginModel$ModuleUser_releaseFactory implements Factory<LoginContract.Model> {
  private final LoginModule module;

  /**
   * Queried on every get, so each call may receive a different LoginModel depending on how this
   * provider is scoped.
   */
  private final Provider<LoginModel> modelProvider;

  public LoginModule_ProvideLoginModel$ModuleUser_releaseFactory(
      LoginModule module, Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.Model get() {
    return provide(module, modelProvider);
  }

  public static LoginContract.Model provide(
      LoginModule module, Provider<LoginModel> modelProvider) {
    return proxyProvideLoginModel(module, modelProvider.get());
  }

  public static LoginModule_ProvideLoginModel$ModuleUser_releaseFactory create(
      LoginModule module, Provider<LoginModel> modelProvider) {
    // Equivalent to the constructor, it stores the module and provider without calling either.
    return new LoginModule_ProvideLoginModel$ModuleUser_releaseFactory(module, modelProvider);
  }

  public static LoginContract.Model proxyProvideLoginModel(LoginModule instance, LoginModel model) {
    // A null from provideModel throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
