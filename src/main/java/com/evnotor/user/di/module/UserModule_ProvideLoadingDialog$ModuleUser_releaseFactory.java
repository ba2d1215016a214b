/*
 * Supplies a LoadingDialog from a UserModule. get() hands the stored module to
 * provideLoadingDialog, which uses provideLoadingDialogChecked to call the module and null-check
 * the dialog. The static create and provideLoadingDialog let callers work with or without a
 * factory instance.
 */
package com.evnotor.user.di.module;

import com.evnotor.commonres.widgets.dialog.LoadingDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideLoadingDialog$ModuleUser_releaseFactory implements Factory<LoadingDialog> {
  private final UserModule module;

  public UserModule_ProvideLoadingDialog$ModuleUser_releaseFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public LoadingDialog get() {
    return provideLoadingDialog(module);
  }

  public static LoadingDialog provideLoadingDialog(UserModule instance) {
    return provideLoadingDialogChecked(instance);
  }

  public static UserModule_ProvideLoadingDialog$ModuleUser_releaseFactory create(UserModule module) {
    return new UserModule_ProvideLoadingDialog$ModuleUser_releaseFactory(module);
  }

  public static LoadingDialog provideLoadingDialogChecked(UserModule instance) {
    // If the module yields null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.provideLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
