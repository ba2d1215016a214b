/*
 * Supplies ForgetPasswordContract.View by calling ForgetPasswordModule.provideView on each get,
 * with no value cached between calls.
 */
package com.evnotor.user.di.module;

import com.evnotor.user.mvp.contract.ForgetPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPasswordModule_ProvideForgetPasswordViewFactory implements Factory<ForgetPasswordContract.View> {
  /**
   * Bound once at construction and used by every get.
   */
  private final ForgetPasswordModule module;

  public ForgetPasswordModule_ProvideForgetPasswordViewFactory(ForgetPasswordModule module) {
    this.module = module;
  }

  @Override
  public ForgetPasswordContract.View get() {
    return provide(module);
  }

  public static ForgetPasswordContract.View provide(ForgetPasswordModule module) {
    // Kept static so the view can be produced from a bare module without building a factory first.
    return proxyProvideForgetPasswordView(module);
  }

  public static ForgetPasswordModule_ProvideForgetPasswordViewFactory create(ForgetPasswordModule module) {
    return new ForgetPasswordModule_ProvideForgetPasswordViewFactory(module);
  }

  public static ForgetPasswordContract.View proxyProvideForgetPasswordView(ForgetPasswordModule instance) {
    // A null view throws a NullPointerException carrying this message instead of being returned.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
