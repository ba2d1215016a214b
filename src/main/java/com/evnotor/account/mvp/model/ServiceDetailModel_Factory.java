/*
 * Builds ServiceDetailModel instances by passing the repository manager to the constructor, then
 * assigning Gson and Application through ServiceDetailModel_MembersInjector's static setters. get
 * hands its providers to provideInstance, which calls each provider once, so every request returns
 * a new model. create wraps the providers in a factory. newServiceDetailModel constructs the model
 * but skips field injection entirely.
 */
package com.evnotor.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceDetailModel_Factory implements Factory<ServiceDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ServiceDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ServiceDetailModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ServiceDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The setters need the finished object, so the ServiceDetailModel constructor runs before
    // either injected field is assigned and cannot depend on them.
    ServiceDetailModel instance = new ServiceDetailModel(repositoryManagerProvider.get());
    ServiceDetailModel_MembersInjector.injectGson(instance, gsonProvider.get());
    ServiceDetailModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ServiceDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ServiceDetailModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns a model with only its constructor dependency supplied; mGson and mApplication must be
   * set by the caller if they are needed.
   */
  public static ServiceDetailModel newServiceDetailModel(IRepositoryManager repositoryManager) {
    return new ServiceDetailModel(repositoryManager);
  }
}
