/*
 * Builds MessageSystemModel objects: get() passes the three stored providers to provideInstance,
 * which constructs the model with a repository manager and then assigns its Gson and Application
 * fields through MessageSystemModel_MembersInjector. The static create() and newInstance() give
 * the same construction without a factory instance.
 */
package com.evnotor.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSystemModel_Factory implements Factory<MessageSystemModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessageSystemModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageSystemModel get() {
    // No caching: each call makes a new model and queries all three providers again.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MessageSystemModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    MessageSystemModel instance = new MessageSystemModel(repositoryManagerProvider.get());
    // Injection follows construction, Gson before Application, so neither field holds these values
    // during the constructor.
    MessageSystemModel_MembersInjector.injectGson(instance, gsonProvider.get());
    MessageSystemModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MessageSystemModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MessageSystemModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips field injection, leaving mGson and mApplication unassigned by this path.
   */
  public static MessageSystemModel newInstance(IRepositoryManager repositoryManager) {
    return new MessageSystemModel(repositoryManager);
  }
}
