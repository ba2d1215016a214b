/*
 * Produces SplashModel objects. Both get() and newInstance() call createSplashModel, which
 * constructs the model with a repository manager from the first provider. It then assigns the
 * application field through SplashModel_MembersInjector, using the second provider.
 */
package com.evnotor.app.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashModel_Factory implements Factory<SplashModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public SplashModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SplashModel get() {
    return newInstance();
  }

  public SplashModel newInstance() {
    return createSplashModel(repositoryManagerProvider, applicationProvider);
  }

  public static SplashModel createSplashModel(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    // The Application is assigned only after this constructor returns, so it is not yet set while
    // SplashModel's constructor runs.
    SplashModel instance = new SplashModel(repositoryManagerProvider.get());
    SplashModel_MembersInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  // Stores the providers without calling them; nothing is built until get() runs.
  public static SplashModel_Factory newFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new SplashModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  // Constructor-only path: no provider is consulted and the application field is not assigned.
  public static SplashModel provideSplashModel(IRepositoryManager repositoryManager) {
    return new SplashModel(repositoryManager);
  }
}
