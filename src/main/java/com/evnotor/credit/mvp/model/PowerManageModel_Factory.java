/*
 * Creates PowerManageModel instances for Dagger: it constructs the model with a repository manager
 * and then injects Gson and Application through PowerManageModel_MembersInjector. The providers
 * stay untouched until get() asks for an instance.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PowerManageModel_Factory implements Factory<PowerManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PowerManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PowerManageModel get() {
    // Delegates to provideInstance, so each call yields a newly built model and no instance is
    // shared by this factory.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PowerManageModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    PowerManageModel instance = new PowerManageModel(repositoryManagerProvider.get());
    // Runs only after the constructor, so any use of mGson or mApplication inside that constructor
    // would not see the values supplied here.
    PowerManageModel_MembersInjector.injectGson(instance, gsonProvider.get());
    PowerManageModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PowerManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only stores the providers; none of their values is requested until get() is called.
    return new PowerManageModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns a model built by the constructor alone, without the Gson and Application injection
   * that provideInstance performs.
   */
  public static PowerManageModel newPowerManageModel(IRepositoryManager repositoryManager) {
    return new PowerManageModel(repositoryManager);
  }
}
