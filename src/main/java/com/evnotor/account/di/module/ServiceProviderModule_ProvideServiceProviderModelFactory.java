/*
 * Supplies the service provider contract model: get takes a ServiceProviderModel from the held
 * provider through the proxy method and passes it to the module's provideModel. A null from
 * provideModel raises a NullPointerException carrying the shown message, so a null model never
 * reaches callers.
 */
package com.evnotor.account.di.module;

import com.evnotor.account.mvp.contract.ServiceProviderContract;
import com.evnotor.account.mvp.model.ServiceProviderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceProviderModule_ProvideServiceProviderModelFactory implements Factory<ServiceProviderContract.Model> {
  private final ServiceProviderModule module;

  private final Provider<ServiceProviderModel> modelProvider;

  public ServiceProviderModule_ProvideServiceProviderModelFactory(
      ServiceProviderModule module, Provider<ServiceProviderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The factory stores nothing, so each call fetches from modelProvider and calls provideModel
   * again; wrap it in DoubleCheck when one instance must be shared.
   */
  @Override
  public ServiceProviderContract.Model get() {
    return proxyProvideServiceProviderModel(module, modelProvider);
  }

  public static ServiceProviderContract.Model proxyProvideServiceProviderModel(
      ServiceProviderModule instance, Provider<ServiceProviderModel> modelProvider) {
    return provideServiceProviderModel(instance, modelProvider.get());
  }

  public static ServiceProviderModule_ProvideServiceProviderModelFactory create(
      ServiceProviderModule module, Provider<ServiceProviderModel> modelProvider) {
    return new ServiceProviderModule_ProvideServiceProviderModelFactory(module, modelProvider);
  }

  /**
   * Takes a ready model, letting callers bypass the provider.
   */
  public static ServiceProviderContract.Model provideServiceProviderModel(
      ServiceProviderModule instance, ServiceProviderModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
