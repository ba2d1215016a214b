/*
 * Produces SpecialFundModel instances in two phases: the repository manager goes into the
 * constructor, and Gson and Application are then set as fields via
 * SpecialFundModel_MembersInjector. provideInstance resolves each provider once per call and
 * returns a new model every time, so the factory holds no instance. newSpecialFundModel performs
 * only construction and leaves both injected fields unassigned.
 */
package com.evnotor.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialFundModel_Factory implements Factory<SpecialFundModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SpecialFundModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SpecialFundModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SpecialFundModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The SpecialFundModel constructor runs before the setters below, so it has the repository
    // manager but not yet the injected Gson or Application.
    SpecialFundModel instance = new SpecialFundModel(repositoryManagerProvider.get());
    SpecialFundModel_MembersInjector.injectGson(instance, gsonProvider.get());
    SpecialFundModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SpecialFundModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SpecialFundModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The returned model has not gone through field injection; the caller must set mGson and
   * mApplication if it relies on them.
   */
  public static SpecialFundModel newSpecialFundModel(IRepositoryManager repositoryManager) {
    return new SpecialFundModel(repositoryManager);
  }
}
