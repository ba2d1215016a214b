/*
 * Builds LoginModel objects: get() passes both stored providers to provideInstance, which
 * constructs the model from a repository manager and then sets its Application field through
 * LoginModel_MembersInjector.
 */
package com.evnotor.user.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModel_Factory implements Factory<LoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public LoginModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginModel get() {
    // Not cached, so each call returns a new LoginModel and queries both providers again.
    return provideInstance(repositoryManagerProvider, applicationProvider);
  }

  public static LoginModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    LoginModel instance = new LoginModel(repositoryManagerProvider.get());
    // This happens only after the constructor returns, so the constructor never sees mApplication
    // from this path.
    LoginModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new LoginModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  /**
   * Skips field injection, so mApplication is not assigned here.
   */
  public static LoginModel newInstance(IRepositoryManager repositoryManager) {
    return new LoginModel(repositoryManager);
  }
}
