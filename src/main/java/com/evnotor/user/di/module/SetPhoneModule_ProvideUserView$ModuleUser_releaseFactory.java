/*
 * Hands out the SetPhoneContract.View held by a SetPhoneModule. get() passes the stored module to
 * provideView, which runs provideViewChecked, where the module's own provideView result is
 * null-checked. Nothing is cached here, so each get() asks the module again.
 */
package com.evnotor.user.di.module;

import com.evnotor.user.mvp.contract.SetPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetPhoneModule_ProvideUserView$ModuleUser_releaseFactory implements Factory<SetPhoneContract.View> {
  private final SetPhoneModule module;

  public SetPhoneModule_ProvideUserView$ModuleUser_releaseFactory(SetPhoneModule module) {
    this.module = module;
  }

  @Override
  public SetPhoneContract.View get() {
    return provideView(module);
  }

  public static SetPhoneContract.View provideView(SetPhoneModule instance) {
    return provideViewChecked(instance);
  }

  public static SetPhoneModule_ProvideUserView$ModuleUser_releaseFactory create(SetPhoneModule module) {
    return new SetPhoneModule_ProvideUserView$ModuleUser_releaseFactory(module);
  }

  public static SetPhoneContract.View provideViewChecked(SetPhoneModule instance) {
    // A null view makes checkNotNull throw a NullPointerException with this message instead of
    // returning null.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
