/*
 * Supplies the service provider contract view by returning the module's getView result, throwing a
 * NullPointerException with the shown message when that result is null. get, the proxy method and
 * create all lead to the static provideServiceProviderView.
 */
package com.evnotor.account.di.module;

import com.evnotor.account.mvp.contract.ServiceProviderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceProviderModule_ProvideServiceProviderViewFactory implements Factory<ServiceProviderContract.View> {
  private final ServiceProviderModule module;

  public ServiceProviderModule_ProvideServiceProviderViewFactory(ServiceProviderModule module) {
    this.module = module;
  }

  /**
   * No caching here; each call asks the module's getView again, so sharing one view needs a
   * wrapper such as DoubleCheck.
   */
  @Override
  public ServiceProviderContract.View get() {
    return proxyProvideServiceProviderView(module);
  }

  public static ServiceProviderContract.View proxyProvideServiceProviderView(
      ServiceProviderModule instance) {
    return provideServiceProviderView(instance);
  }

  public static ServiceProviderModule_ProvideServiceProviderViewFactory create(
      ServiceProviderModule module) {
    return new ServiceProviderModule_ProvideServiceProviderViewFactory(module);
  }

  public static ServiceProviderContract.View provideServiceProviderView(
      ServiceProviderModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
