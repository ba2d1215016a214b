/*
 * Builds MainModel objects. Both get() and newInstance() call createMainModel, which passes the
 * repository manager from its provider to the MainModel constructor. It then sets the application
 * field through MainModel_MembersInjector, using the second provider.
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
public final class MainModel_Factory implements Factory<MainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public MainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MainModel get() {
    return newInstance();
  }

  public MainModel newInstance() {
    return createMainModel(repositoryManagerProvider, applicationProvider);
  }

  public static MainModel createMainModel(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    // Each call asks both providers again, so whether two built models share a repository manager
    // or Application depends on how those providers are scoped.
    MainModel instance = new MainModel(repositoryManagerProvider.get());
    MainModel_MembersInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MainModel_Factory newFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new MainModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  // Skips field injection and passes in only the repository manager, so this path leaves
  // application unassigned.
  public static MainModel provideMainModel(IRepositoryManager repositoryManager) {
    return new MainModel(repositoryManager);
  }
}
