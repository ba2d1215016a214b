/*
 * Creates VersionModel objects from three providers. createVersionModel calls the constructor with
 * a repository manager, then writes gson and application through VersionModel_MembersInjector.
 * Both get() and newInstance() end in that method, while newFactory only stores the providers for
 * later.
 */
package com.evnotor.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VersionModel_Factory implements Factory<VersionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VersionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VersionModel get() {
    return newInstance();
  }

  public VersionModel newInstance() {
    return createVersionModel(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static VersionModel createVersionModel(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Gson and Application are set after construction, so neither is available inside the
    // VersionModel constructor.
    VersionModel instance = new VersionModel(repositoryManagerProvider.get());
    // Each provider's get() is called once per created model. Whether those objects are shared
    // across models depends on how the providers are scoped.
    VersionModel_MembersInjector.setGson(instance, gsonProvider.get());
    VersionModel_MembersInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  public static VersionModel_Factory newFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VersionModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  // Passes only the repository manager, so this path leaves gson and application unassigned.
  public static VersionModel provideVersionModel(IRepositoryManager repositoryManager) {
    return new VersionModel(repositoryManager);
  }
}
