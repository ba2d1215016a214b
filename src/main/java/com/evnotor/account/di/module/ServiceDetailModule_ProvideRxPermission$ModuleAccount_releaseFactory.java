/*
 * Supplies an RxPermissions object by calling the module's provideRxPermissions, and throws a
 * NullPointerException with the shown message if that returns null. get goes through
 * proxyProvideRxPermission to the static provideRxPermission; create builds the factory around the
 * module.
 */
package com.evnotor.account.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceDetailModule_ProvideRxPermission$ModuleAccount_releaseFactory implements Factory<RxPermissions> {
  private final ServiceDetailModule module;

  public ServiceDetailModule_ProvideRxPermission$ModuleAccount_releaseFactory(
      ServiceDetailModule module) {
    this.module = module;
  }

  /**
   * Keeps no result; each call asks the module again, so whether callers share one RxPermissions
   * depends on the module or on a caching wrapper.
   */
  @Override
  public RxPermissions get() {
    return proxyProvideRxPermission(module);
  }

  public static RxPermissions proxyProvideRxPermission(ServiceDetailModule instance) {
    return provideRxPermission(instance);
  }

  public static ServiceDetailModule_ProvideRxPermission$ModuleAccount_releaseFactory create(
      ServiceDetailModule module) {
    return new ServiceDetailModule_ProvideRxPermission$ModuleAccount_releaseFactory(module);
  }

  public static RxPermissions provideRxPermission(ServiceDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
