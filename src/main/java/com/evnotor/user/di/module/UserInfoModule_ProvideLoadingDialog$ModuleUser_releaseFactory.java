/*
 * Supplies a LoadingDialog from a UserInfoModule. get() passes the held module to
 * provideLoadingDialog, which calls provideLoadingDialogChecked to invoke the module and
 * null-check the dialog. No instance is kept here, so whether repeated get() calls share one
 * dialog depends only on the module method.
 */
package com.evnotor.user.di.module;

import com.evnotor.commonres.widgets.dialog.LoadingDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInfoModule_ProvideLoadingDialog$ModuleUser_releaseFactory implements Factory<LoadingDialog> {
  private final UserInfoModule module;

  public UserInfoModule_ProvideLoadingDialog$ModuleUser_releaseFactory(UserInfoModule module) {
    this.module = module;
  }

  @Override
  public LoadingDialog get() {
    return provideLoadingDialog(module);
  }

  public static LoadingDialog provideLoadingDialog(UserInfoModule instance) {
    return provideLoadingDialogChecked(instance);
  }

  public static UserInfoModule_ProvideLoadingDialog$ModuleUser_releaseFactory create(
      UserInfoModule module) {
    return new UserInfoModule_ProvideLoadingDialog$ModuleUser_releaseFactory(module);
  }

  public static LoadingDialog provideLoadingDialogChecked(UserInfoModule instance) {
    // A null dialog throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
