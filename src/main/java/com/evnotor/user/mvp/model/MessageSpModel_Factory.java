/*
 * Builds MessageSpModel objects: get() gives the three stored providers to provideInstance, which
 * constructs the model from a repository manager and then fills its Gson and Application fields
 * via MessageSpModel_MembersInjector. create() and newInstance() expose the same construction
 * statically.
 */
package com.evnotor.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSpModel_Factory implements Factory<MessageSpModel> {
  /**
   * Supplies the sole constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessageSpModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageSpModel get() {
    // Every call builds a separate model and asks each provider again.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MessageSpModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    MessageSpModel instance = new MessageSpModel(repositoryManagerProvider.get());
    // Fields are set after construction, Gson before Application, so the constructor cannot use
    // either value supplied here.
    MessageSpModel_MembersInjector.injectGson(instance, gsonProvider.get());
    MessageSpModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MessageSpModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MessageSpModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Bypasses field injection, so this path leaves mGson and mApplication unassigned.
   */
  public static MessageSpModel newInstance(IRepositoryManager repositoryManager) {
    return new MessageSpModel(repositoryManager);
  }
}
