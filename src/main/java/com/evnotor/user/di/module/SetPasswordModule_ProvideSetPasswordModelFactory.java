/*
 * Supplies SetPasswordContract.Model by taking a SetPasswordModel from the injected provider and
 * handing it to SetPasswordModule.provideModel. The constructor and create only store their
 * arguments, so the provider and module are first touched when get or the static provide runs.
 */
package com.evnotor.user.di.module;

import com.evnotor.user.mvp.contract.SetPasswordContract;
import com.evnotor.user.mvp.model.SetPasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetPasswordModule_ProvideSetPasswordModelFactory implements Factory<SetPasswordContract.Model> {
  private final SetPasswordModule module;

  /**
   * Queried on every get, so each call may receive a different SetPasswordModel depending on this
   * provider.
   */
  private final Provider<SetPasswordModel> modelProvider;

  public SetPasswordModule_ProvideSetPasswordModelFactory(
      SetPasswordModule module, Provider<SetPasswordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SetPasswordContract.Model get() {
    return provide(module, modelProvider);
  }

  public static SetPasswordContract.Model provide(
      SetPasswordModule module, Provider<SetPasswordModel> modelProvider) {
    return proxyProvideSetPasswordModel(module, modelProvider.get());
  }

  public static SetPasswordModule_ProvideSetPasswordModelFactory create(
      SetPasswordModule module, Provider<SetPasswordModel> modelProvider) {
    return new SetPasswordModule_ProvideSetPasswordModelFactory(module, modelProvider);
  }

  public static SetPasswordContract.Model proxyProvideSetPasswordModel(
      SetPasswordModule instance, SetPasswordModel model) {
    // A null from provideModel throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
