/*
 * Builds wired PolicyCapitalModel objects for Dagger. The model is constructed with a repository
 * manager, and then PolicyCapitalModel_MembersInjector fills in its Gson and Application fields.
 * The constructor keeps the three providers and asks none of them for a value until get() runs, so
 * creating the factory resolves nothing.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyCapitalModel_Factory implements Factory<PolicyCapitalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PolicyCapitalModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PolicyCapitalModel get() {
    // Each call returns a new model, because provideInstance always calls the constructor; this
    // factory keeps no cached instance.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PolicyCapitalModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    PolicyCapitalModel instance = new PolicyCapitalModel(repositoryManagerProvider.get());
    // Field injection runs only after the constructor returns, so this path has not yet set mGson
    // or mApplication while the constructor runs.
    PolicyCapitalModel_MembersInjector.injectGson(instance, gsonProvider.get());
    PolicyCapitalModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PolicyCapitalModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PolicyCapitalModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Applies only the constructor argument, so mGson and mApplication are left for the caller to
   * inject.
   */
  public static PolicyCapitalModel newPolicyCapitalModel(
      IRepositoryManager repositoryManager) {
    return new PolicyCapitalModel(repositoryManager);
  }
}
