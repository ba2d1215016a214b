/*
 * Supplies a LoadingDialog2 by calling NameAuthModule.provideLoadingDialog each time get runs, and
 * nothing is cached, so whether one dialog is reused depends on the module method.
 */
package com.evnotor.user.di.module;

import com.evnotor.commonres.widgets.dialog.LoadingDialog2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NameAuthModule_ProvideLoadingDialog$ModuleUser_releaseFactory implements Factory<LoadingDialog2> {
  /**
   * Stored as given and used by every get.
   */
  private final NameAuthModule module;

  public NameAuthModule_ProvideLoadingDialog$ModuleUser_releaseFactory(NameAuthModule module) {
    this.module = module;
  }

  @Override
  public LoadingDialog2 get() {
    return provide(module);
  }

  public static LoadingDialog2 provide(NameAuthModule module) {
    return proxyProvideLoadingDialog(module);
  }

  public static NameAuthModule_ProvideLoadingDialog$ModuleUser_releaseFactory create(NameAuthModule module) {
    return new NameAuthModule_ProvideLoadingDialog$ModuleUser_releaseFactory(module);
  }

  public static LoadingDialog2 proxyProvideLoadingDialog(NameAuthModule instance) {
    // A null dialog throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideLoadingDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
