/*
 * Supplies ReportModel instances for Dagger. Each instance gets the repository manager through its
 * constructor and Gson and Application through ReportModel_MembersInjector afterwards. The
 * providers are stored here and resolved only when an instance is requested.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportModel_Factory implements Factory<ReportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ReportModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReportModel get() {
    // A new model is built on each call, since provideInstance always calls the constructor.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ReportModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    ReportModel instance = new ReportModel(repositoryManagerProvider.get());
    // Gson is injected after construction, so the ReportModel constructor runs before these fields
    // are set by this path.
    ReportModel_MembersInjector.injectGson(instance, gsonProvider.get());
    ReportModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ReportModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ReportModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Uses only the constructor, so the returned model still needs its Gson and Application fields
   * injected.
   */
  public static ReportModel newReportModel(IRepositoryManager repositoryManager) {
    return new ReportModel(repositoryManager);
  }
}
