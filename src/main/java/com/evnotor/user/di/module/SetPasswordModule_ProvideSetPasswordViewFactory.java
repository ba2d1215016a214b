/*
 * Supplies SetPasswordContract.View by calling SetPasswordModule.provideView whenever get is
 * invoked, keeping no view between calls.
 */
package com.evnotor.user.di.module;

import com.evnotor.user.mvp.contract.SetPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetPasswordModule_ProvideSetPasswordViewFactory implements Factory<SetPasswordContract.View> {
  private final SetPasswordModule module;

  public SetPasswordModule_ProvideSetPasswordViewFactory(SetPasswordModule module) {
    this.module = module;
  }

  @Override
  public SetPasswordContract.View get() {
    return provide(module);
  }

  public static SetPasswordContract.View provide(SetPasswordModule module) {
    return proxyProvideSetPasswordView(module);
  }

  public static SetPasswordModule_ProvideSetPasswordViewFactory create(SetPasswordModule module) {
    // Only stores the module, and no view is built until get runs.
    return new SetPasswordModule_ProvideSetPasswordViewFactory(module);
  }

  public static SetPasswordContract.View proxyProvideSetPasswordView(SetPasswordModule instance) {
    // A null view throws a NullPointerException carrying this message instead of being returned.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
