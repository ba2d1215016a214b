/*
 * Creates ServiceProviderModel objects by constructor injection of the repository manager,
 * followed by setting Gson and Application fields through ServiceProviderModel_MembersInjector.
 * Each get call goes through provideInstance, which resolves every provider anew and so returns a
 * distinct model per call. create only packages the three providers. newServiceProviderModel runs
 * the constructor alone, leaving mGson and mApplication without the graph's values.
 */
package com.evnotor.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceProviderModel_Factory implements Factory<ServiceProviderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ServiceProviderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ServiceProviderModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ServiceProviderModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction must come first because the static setters operate on an existing instance; as
    // a result, the constructor never sees the injected Gson or Application.
    ServiceProviderModel instance = new ServiceProviderModel(repositoryManagerProvider.get());
    ServiceProviderModel_MembersInjector.injectGson(instance, gsonProvider.get());
    ServiceProviderModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ServiceProviderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ServiceProviderModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * If the model depends on mGson or mApplication, the caller must supply them, for example by
   * running ServiceProviderModel_MembersInjector on the result.
   */
  public static ServiceProviderModel newServiceProviderModel(
      IRepositoryManager repositoryManager) {
    return new ServiceProviderModel(repositoryManager);
  }
}
