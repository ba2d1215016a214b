/*
 * Builds ForgetPasswordModel objects: get() hands the three stored providers to provideInstance,
 * which constructs the model from a repository manager and then fills its Gson and Application
 * fields through ForgetPasswordModel_MembersInjector. The static create() and newInstance() give
 * the same wiring without an existing factory.
 */
package com.evnotor.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordModel_Factory implements Factory<ForgetPasswordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ForgetPasswordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ForgetPasswordModel get() {
    // Each call yields a new model, and the three providers are queried again every time.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ForgetPasswordModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    ForgetPasswordModel instance = new ForgetPasswordModel(repositoryManagerProvider.get());
    // Gson is assigned before Application, and both only after the constructor has returned, so
    // neither field is set while the constructor runs.
    ForgetPasswordModel_MembersInjector.injectGson(instance, gsonProvider.get());
    ForgetPasswordModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ForgetPasswordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ForgetPasswordModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * This path leaves mGson and mApplication unassigned.
   */
  public static ForgetPasswordModel newInstance(IRepositoryManager repositoryManager) {
    return new ForgetPasswordModel(repositoryManager);
  }
}
