/*
 * Supplies the service detail contract view by returning the module's getView result, throwing a
 * NullPointerException with the shown message when it is null. get, the proxy method and create
 * all route to the static provideServiceDetailView.
 */
package com.evnotor.account.di.module;

import com.evnotor.account.mvp.contract.ServiceDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceDetailModule_ProvideServiceDetailViewFactory implements Factory<ServiceDetailContract.View> {
  private final ServiceDetailModule module;

  public ServiceDetailModule_ProvideServiceDetailViewFactory(ServiceDetailModule module) {
    this.module = module;
  }

  /**
   * Keeps no result; each call goes back to the module's getView.
   */
  @Override
  public ServiceDetailContract.View get() {
    return proxyProvideServiceDetailView(module);
  }

  public static ServiceDetailContract.View proxyProvideServiceDetailView(
      ServiceDetailModule instance) {
    return provideServiceDetailView(instance);
  }

  public static ServiceDetailModule_ProvideServiceDetailViewFactory create(
      ServiceDetailModule module) {
    return new ServiceDetailModule_ProvideServiceDetailViewFactory(module);
  }

  public static ServiceDetailContract.View provideServiceDetailView(ServiceDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
