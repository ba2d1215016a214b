/*
 * Builds UserInfoModel objects: get() passes both stored providers to provideInstance, which
 * constructs the model from a repository manager and then sets its Application field through
 * UserInfoModel_MembersInjector.
 */
package com.evnotor.user.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoModel_Factory implements Factory<UserInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public UserInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserInfoModel get() {
    // Nothing is cached, so each call produces a new model and queries both providers again.
    return provideInstance(repositoryManagerProvider, applicationProvider);
  }

  public static UserInfoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    UserInfoModel instance = new UserInfoModel(repositoryManagerProvider.get());
    // This runs after the constructor has returned, so the constructor cannot see mApplication
    // from this path.
    UserInfoModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static UserInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new UserInfoModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  /**
   * Skips field injection, so this path does not assign mApplication.
   */
  public static UserInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new UserInfoModel(repositoryManager);
  }
}
