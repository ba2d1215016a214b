/*
 * Supplies the service detail contract model: get takes a ServiceDetailModel from the held
 * provider through the proxy method and hands it to the module's provideModel. A null result
 * raises a NullPointerException with the shown message, so callers never receive null.
 */
package com.evnotor.account.di.module;

import com.evnotor.account.mvp.contract.ServiceDetailContract;
import com.evnotor.account.mvp.model.ServiceDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceDetailModule_ProvideServiceDetailModelFactory implements Factory<ServiceDetailContract.Model> {
  private final ServiceDetailModule module;

  private final Provider<ServiceDetailModel> modelProvider;

  public ServiceDetailModule_ProvideServiceDetailModelFactory(
      ServiceDetailModule module, Provider<ServiceDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Nothing is kept between calls; each get fetches from modelProvider and calls provideModel
   * again, so one shared model needs DoubleCheck or similar around this factory.
   */
  @Override
  public ServiceDetailContract.Model get() {
    return proxyProvideServiceDetailModel(module, modelProvider);
  }

  public static ServiceDetailContract.Model proxyProvideServiceDetailModel(
      ServiceDetailModule instance, Provider<ServiceDetailModel> modelProvider) {
    return provideServiceDetailModel(instance, modelProvider.get());
  }

  public static ServiceDetailModule_ProvideServiceDetailModelFactory create(
      ServiceDetailModule module, Provider<ServiceDetailModel> modelProvider) {
    return new ServiceDetailModule_ProvideServiceDetailModelFactory(module, modelProvider);
  }

  /**
   * Takes an already-built model, so it can be called without a provider.
   */
  public static ServiceDetailContract.Model provideServiceDetailModel(
      ServiceDetailModule instance, ServiceDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
