/*
 * Supplies the VerifyPhoneContract.View held by a VerifyPhoneModule. get() forwards the stored
 * module to provideView, which uses provideViewChecked to obtain the view and refuse null. Nothing
 * is stored between calls, so the module method runs on every get().
 */
package com.evnotor.user.di.module;

import com.evnotor.user.mvp.contract.VerifyPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyPhoneModule_ProvideUserView$ModuleUser_releaseFactory implements Factory<VerifyPhoneContract.View> {
  private final VerifyPhoneModule module;

  public VerifyPhoneModule_ProvideUserView$ModuleUser_releaseFactory(VerifyPhoneModule module) {
    this.module = module;
  }

  @Override
  public VerifyPhoneContract.View get() {
    return provideView(module);
  }

  public static VerifyPhoneContract.View provideView(VerifyPhoneModule instance) {
    return provideViewChecked(instance);
  }

  public static VerifyPhoneModule_ProvideUserView$ModuleUser_releaseFactory create(
      VerifyPhoneModule module) {
    return new VerifyPhoneModule_ProvideUserView$ModuleUser_releaseFactory(module);
  }

  public static VerifyPhoneContract.View provideViewChecked(VerifyPhoneModule instance) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
