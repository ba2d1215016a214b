/*
 * Creates ScoreModel objects for Dagger, passing the repository manager to the constructor and
 * then setting Gson and Application through ScoreModel_MembersInjector. No provider is read until
 * get() is called.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoreModel_Factory implements Factory<ScoreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ScoreModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScoreModel get() {
    // Delegates to provideInstance, which constructs a new model each time rather than returning a
    // shared one.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ScoreModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    ScoreModel instance = new ScoreModel(repositoryManagerProvider.get());
    // Happens after the constructor has finished, so the constructor cannot use the Gson or
    // Application values supplied here.
    ScoreModel_MembersInjector.injectGson(instance, gsonProvider.get());
    ScoreModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ScoreModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ScoreModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model without field injection, leaving mGson and mApplication unset by this method.
   */
  public static ScoreModel newScoreModel(IRepositoryManager repositoryManager) {
    return new ScoreModel(repositoryManager);
  }
}
