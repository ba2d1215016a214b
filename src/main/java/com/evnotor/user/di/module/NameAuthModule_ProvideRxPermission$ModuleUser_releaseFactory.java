/*
 * Supplies an RxPermissions instance by calling NameAuthModule.provideRxPermissions whenever get
 * is invoked, and the factory keeps no instance of its own.
 */
package com.evnotor.user.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NameAuthModule_ProvideRxPermission$ModuleUser_releaseFactory implements Factory<RxPermissions> {
  private final NameAuthModule module;

  public NameAuthModule_ProvideRxPermission$ModuleUser_releaseFactory(NameAuthModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return provide(module);
  }

  public static RxPermissions provide(NameAuthModule module) {
    // Static so the instance can be obtained from a module alone, without a factory.
    return proxyProvideRxPermissions(module);
  }

  public static NameAuthModule_ProvideRxPermission$ModuleUser_releaseFactory create(
      NameAuthModule module) {
    return new NameAuthModule_ProvideRxPermission$ModuleUser_releaseFactory(module);
  }

  public static RxPermissions proxyProvideRxPermissions(NameAuthModule instance) {
    // A null return throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
