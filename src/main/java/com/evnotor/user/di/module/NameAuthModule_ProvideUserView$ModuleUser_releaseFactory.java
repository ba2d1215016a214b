/*
 * Supplies NameAuthContract.View by calling NameAuthModule.provideView on each get and returning
 * it after a null check.
 */
package com.evnotor.user.di.module;

import com.evnotor.user.mvp.contract.NameAuthContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NameAuthModule_ProvideUserView$ModuleUser_releaseFactory implements Factory<NameAuthContract.View> {
  private final NameAuthModule module;

  public NameAuthModule_ProvideUserView$ModuleUser_releaseFactory(NameAuthModule module) {
    this.module = module;
  }

  @Override
  public NameAuthContract.View get() {
    return provide(module);
  }

  public static NameAuthContract.View provide(NameAuthModule module) {
    return proxyProvideView(module);
  }

  public static NameAuthModule_ProvideUserView$ModuleUser_releaseFactory create(
      NameAuthModule module) {
    // Only stores the module, and provideView is not called until get runs.
    return new NameAuthModule_ProvideUserView$ModuleUser_releaseFactory(module);
  }

  public static NameAuthContract.View proxyProvideView(NameAuthModule instance) {
    // A null view throws a NullPointerException carrying this message rather than reaching the
    // caller.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
