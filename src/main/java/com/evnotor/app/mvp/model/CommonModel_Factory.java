/*
 * Builds CommonModel objects for Dagger. Both get() and newInstance() route through
 * createCommonModel, which takes a repository manager from one provider to call the constructor.
 * It then takes an Application from the other provider and fills the application field through
 * CommonModel_MembersInjector.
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
public final class CommonModel_Factory implements Factory<CommonModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  public CommonModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommonModel get() {
    return newInstance();
  }

  public CommonModel newInstance() {
    return createCommonModel(repositoryManagerProvider, applicationProvider);
  }

  public static CommonModel createCommonModel(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    // The constructor runs before the application field is assigned, so CommonModel code running
    // inside its constructor sees that field unset.
    CommonModel instance = new CommonModel(repositoryManagerProvider.get());
    CommonModel_MembersInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CommonModel_Factory newFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new CommonModel_Factory(repositoryManagerProvider, applicationProvider);
  }

  // Builds with the constructor only and does not assign the application field, so callers that
  // need it must inject it themselves.
  public static CommonModel provideCommonModel(IRepositoryManager repositoryManager) {
    return new CommonModel(repositoryManager);
  }
}
