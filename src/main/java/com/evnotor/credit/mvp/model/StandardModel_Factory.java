/*
 * Builds StandardModel instances for Dagger. The repository manager is passed to the constructor,
 * and StandardModel_MembersInjector then sets the Gson and Application fields. The providers are
 * held unread until get() is invoked.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StandardModel_Factory implements Factory<StandardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StandardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StandardModel get() {
    // Returns a newly constructed model on every call; this factory does not cache instances.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static StandardModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    StandardModel instance = new StandardModel(repositoryManagerProvider.get());
    // Applied after construction, so code in the StandardModel constructor would not yet see mGson
    // or mApplication set by this path.
    StandardModel_MembersInjector.injectGson(instance, gsonProvider.get());
    StandardModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static StandardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only wraps the providers; creating the factory does not call any of them.
    return new StandardModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Calls the constructor alone, without the two field injections that provideInstance adds.
   */
  public static StandardModel newStandardModel(IRepositoryManager repositoryManager) {
    return new StandardModel(repositoryManager);
  }
}
