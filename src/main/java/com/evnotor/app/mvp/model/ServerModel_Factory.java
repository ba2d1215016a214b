/*
 * Builds ServerModel objects for Dagger from three providers. createServerModel calls the
 * constructor with a repository manager, then sets gson and application through
 * ServerModel_MembersInjector. Both get() and newInstance() end there, and newFactory only wraps
 * the providers in a new factory.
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
public final class ServerModel_Factory implements Factory<ServerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ServerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ServerModel get() {
    return newInstance();
  }

  public ServerModel newInstance() {
    return createServerModel(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ServerModel createServerModel(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only the repository manager is a constructor argument. Gson and application are written
    // afterwards, so the ServerModel constructor cannot use either one.
    ServerModel instance = new ServerModel(repositoryManagerProvider.get());
    // Gson is set before Application. Neither setter reads the other, so the order only decides
    // which provider is asked first.
    ServerModel_MembersInjector.setGson(instance, gsonProvider.get());
    ServerModel_MembersInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ServerModel_Factory newFactory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ServerModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  // Builds without gson or application, so both fields are left as the constructor leaves them.
  public static ServerModel provideServerModel(IRepositoryManager repositoryManager) {
    return new ServerModel(repositoryManager);
  }
}
