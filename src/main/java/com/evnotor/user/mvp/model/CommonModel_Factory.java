/*
 * Builds CommonModel objects: get() passes both stored providers to provideInstance, which
 * constructs the model from a repository manager and then assigns its Application field through
 * CommonModel_MembersInjector.
 */
package com.evnotor.user.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonModel_Factory implements Factory<CommonModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public CommonModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommonModel get() {
    // Nothing is cached here, so each call builds a new CommonModel and queries both providers
    // again.
    return provideInstance(repositoryManagerProvider, applicationProvider);
  }

  public static CommonModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    CommonModel instance = new CommonModel(repositoryManagerProvider.get());
    // This runs after the constructor returns, so the constructor cannot see an mApplication value
    // set by this path.
    CommonModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CommonModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new CommonModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  /**
   * Skips field injection, so this path leaves mApplication unassigned.
   */
  public static CommonModel newInstance(IRepositoryManager repositoryManager) {
    return new CommonModel(repositoryManager);
  }
}
