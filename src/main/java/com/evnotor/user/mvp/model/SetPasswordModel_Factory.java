/*
 * Builds SetPasswordModel objects: get() hands the three stored providers to provideInstance,
 * which constructs the model with a repository manager and then assigns its Gson and Application
 * fields via SetPasswordModel_MembersInjector. The static create() and newInstance() give the same
 * construction without an existing factory.
 */
package com.evnotor.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPasswordModel_Factory implements Factory<SetPasswordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SetPasswordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SetPasswordModel get() {
    // Each call builds a new model and queries all three providers again, with no caching.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SetPasswordModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    SetPasswordModel instance = new SetPasswordModel(repositoryManagerProvider.get());
    // Fields are assigned after construction, Gson before Application, so the constructor never
    // sees these values.
    SetPasswordModel_MembersInjector.injectGson(instance, gsonProvider.get());
    SetPasswordModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SetPasswordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SetPasswordModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Bypasses field injection, so mGson and mApplication are left unassigned here.
   */
  public static SetPasswordModel newInstance(IRepositoryManager repositoryManager) {
    return new SetPasswordModel(repositoryManager);
  }
}
