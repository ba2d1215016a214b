/*
 * Supplies the SettingContract.View held by a SettingModule. get() calls the static provideView,
 * which defers to provideViewChecked to fetch the module's view and reject null. The static create
 * and provideView also let callers use the module without keeping a factory instance.
 */
package com.evnotor.user.di.module;

import com.evnotor.user.mvp.contract.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideSettingView$ModuleUser_releaseFactory implements Factory<SettingContract.View> {
  private final SettingModule module;

  public SettingModule_ProvideSettingView$ModuleUser_releaseFactory(SettingModule module) {
    this.module = module;
  }

  @Override
  public SettingContract.View get() {
    return provideView(module);
  }

  public static SettingContract.View provideView(SettingModule instance) {
    return provideViewChecked(instance);
  }

  public static SettingModule_ProvideSettingView$ModuleUser_releaseFactory create(
      SettingModule module) {
    return new SettingModule_ProvideSettingView$ModuleUser_releaseFactory(module);
  }

  public static SettingContract.View provideViewChecked(SettingModule instance) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
