/*
 * Supplies LoginContract.View by calling LoginModule.provideView whenever get is invoked, and
 * nothing is cached between calls.
 */
package com.evnotor.user.di.module;

import com.evnotor.user.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginView$ModuleUser_releaseFactory implements Factory<LoginContract.View> {
  private final LoginModule module;

  public LoginModule_ProvideLoginView$ModuleUser_releaseFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    return provide(module);
  }

  public static LoginContract.View provide(LoginModule module) {
    return proxyProvideLoginView(module);
  }

  public static LoginModule_ProvideLoginView$ModuleUser_releaseFactory create(LoginModule module) {
    // Only stores the module, and provideView runs later, when get is called.
    return new LoginModule_ProvideLoginView$ModuleUser_releaseFactory(module);
  }

  public static LoginContract.View proxyProvideLoginView(LoginModule instance) {
    // A null view throws a NullPointerException with this message rather than reaching the caller.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
