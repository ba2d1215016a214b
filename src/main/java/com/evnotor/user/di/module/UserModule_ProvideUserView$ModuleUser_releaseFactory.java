/*
 * Supplies the UserContract.View held by a UserModule. get() passes the module to provideView,
 * which calls provideViewChecked to ask the module for its view and reject null. Each get() call
 * invokes the module again.
 */
package com.evnotor.user.di.module;

import com.evnotor.user.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideUserView$ModuleUser_releaseFactory implements Factory<UserContract.View> {
  private final UserModule module;

  public UserModule_ProvideUserView$ModuleUser_releaseFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public UserContract.View get() {
    return provideView(module);
  }

  public static UserContract.View provideView(UserModule instance) {
    return provideViewChecked(instance);
  }

  public static UserModule_ProvideUserView$ModuleUser_releaseFactory create(UserModule module) {
    return new UserModule_ProvideUserView$ModuleUser_releaseFactory(module);
  }

  public static UserContract.View provideViewChecked(UserModule instance) {
    // A null view throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
