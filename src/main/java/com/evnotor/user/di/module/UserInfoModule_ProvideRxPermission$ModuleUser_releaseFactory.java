/*
 * Supplies the RxPermissions object from a UserInfoModule. get() passes the held module to
 * provideRxPermission, which defers to provideRxPermissionChecked to call the module and reject a
 * null result. Each get() call reaches the module again, because nothing is stored here.
 */
package com.evnotor.user.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInfoModule_ProvideRxPermission$ModuleUser_releaseFactory implements Factory<RxPermissions> {
  private final UserInfoModule module;

  public UserInfoModule_ProvideRxPermission$ModuleUser_releaseFactory(UserInfoModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermission(module);
  }

  public static RxPermissions provideRxPermission(UserInfoModule instance) {
    return provideRxPermissionChecked(instance);
  }

  public static UserInfoModule_ProvideRxPermission$ModuleUser_releaseFactory create(
      UserInfoModule module) {
    return new UserInfoModule_ProvideRxPermission$ModuleUser_releaseFactory(module);
  }

  public static RxPermissions provideRxPermissionChecked(UserInfoModule instance) {
    // The module method called is provideRxPermissions, and a null return throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
