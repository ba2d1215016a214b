/*
 * Produces PowerEditModel instances for Dagger in two stages: the constructor gets the repository
 * manager, then PowerEditModel_MembersInjector sets the Gson and Application fields. The providers
 * are only stored at construction and are resolved each time get() is called.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PowerEditModel_Factory implements Factory<PowerEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PowerEditModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PowerEditModel get() {
    // Every call builds a separate model, because provideInstance never reuses an earlier
    // instance.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PowerEditModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    PowerEditModel instance = new PowerEditModel(repositoryManagerProvider.get());
    // Gson and Application are set after construction, so the PowerEditModel constructor cannot
    // rely on this path having assigned them.
    PowerEditModel_MembersInjector.injectGson(instance, gsonProvider.get());
    PowerEditModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PowerEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PowerEditModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips field injection; a model from here has mGson and mApplication unset by this method.
   */
  public static PowerEditModel newPowerEditModel(IRepositoryManager repositoryManager) {
    return new PowerEditModel(repositoryManager);
  }
}
