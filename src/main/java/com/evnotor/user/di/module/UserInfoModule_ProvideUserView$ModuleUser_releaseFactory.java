/*
 * Supplies the UserInfoContract.View kept by a UserInfoModule. get() forwards the stored module to
 * provideView, which relies on provideViewChecked to call the module and refuse null. Nothing is
 * cached, so every get() repeats the module call.
 */
package com.evnotor.user.di.module;

import com.evnotor.user.mvp.contract.UserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInfoModule_ProvideUserView$ModuleUser_releaseFactory implements Factory<UserInfoContract.View> {
  private final UserInfoModule module;

  public UserInfoModule_ProvideUserView$ModuleUser_releaseFactory(UserInfoModule module) {
    this.module = module;
  }

  @Override
  public UserInfoContract.View get() {
    return provideView(module);
  }

  public static UserInfoContract.View provideView(UserInfoModule instance) {
    return provideViewChecked(instance);
  }

  public static UserInfoModule_ProvideUserView$ModuleUser_releaseFactory create(
      UserInfoModule module) {
    return new UserInfoModule_ProvideUserView$ModuleUser_releaseFactory(module);
  }

  public static UserInfoContract.View provideViewChecked(UserInfoModule instance) {
    // A null view causes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
