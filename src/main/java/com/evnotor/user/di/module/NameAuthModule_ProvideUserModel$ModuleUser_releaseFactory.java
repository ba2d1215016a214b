/*
 * Supplies NameAuthContract.Model by obtaining a NameAuthModel from the injected provider and
 * passing it to NameAuthModule.provideModel, then null-checking the result. Both get and the
 * static provide follow this order, so the provider is asked before the module method runs.
 */
package com.evnotor.user.di.module;

import com.evnotor.user.mvp.contract.NameAuthContract;
import com.evnotor.user.mvp.model.NameAuthModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NameAuthModule_ProvideUserModel$ModuleUser_releaseFactory implements Factory<NameAuthContract.Model> {
  private final NameAuthModule module;

  /**
   * Queried on each get, so whether calls share one NameAuthModel depends on how this provider is
   * bound.
   */
  private final Provider<NameAuthModel> modelProvider;

  public NameAuthModule_ProvideUserModel$ModuleUser_releaseFactory(
      NameAuthModule module, Provider<NameAuthModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NameAuthContract.Model get() {
    return provide(module, modelProvider);
  }

  public static NameAuthContract.Model provide(
      NameAuthModule module, Provider<NameAuthModel> modelProvider) {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static NameAuthModule_ProvideUserModel$ModuleUser_releaseFactory create(
      NameAuthModule module, Provider<NameAuthModel> modelProvider) {
    return new NameAuthModule_ProvideUserModel$ModuleUser_releaseFactory(module, modelProvider);
  }

  public static NameAuthContract.Model proxyProvideModel(
      NameAuthModule instance, NameAuthModel model) {
    // A null from provideModel throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
