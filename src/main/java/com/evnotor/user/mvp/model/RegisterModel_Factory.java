/*
 * Builds RegisterModel objects: get() passes the three stored providers to provideInstance, which
 * constructs the model from a repository manager and then assigns its Gson and Application fields
 * through RegisterModel_MembersInjector. create() and newInstance() give static access to the same
 * construction.
 */
package com.evnotor.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterModel_Factory implements Factory<RegisterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RegisterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegisterModel get() {
    // Not cached, so every call returns a new model and queries each provider again.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static RegisterModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    RegisterModel instance = new RegisterModel(repositoryManagerProvider.get());
    // Gson and then Application are set after the constructor has returned, so the constructor
    // cannot rely on either.
    RegisterModel_MembersInjector.injectGson(instance, gsonProvider.get());
    RegisterModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static RegisterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RegisterModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips field injection, so this path does not assign mGson or mApplication.
   */
  public static RegisterModel newInstance(IRepositoryManager repositoryManager) {
    return new RegisterModel(repositoryManager);
  }
}
