/*
 * Supplies ReportDownloadModel objects by running its constructor with the repository manager and
 * then injecting Gson and Application fields through ReportDownloadModel_MembersInjector.
 * provideInstance pulls each dependency once per call, so two get calls yield two separate models.
 * create is the entry point that wraps the providers. newReportDownloadModel performs only
 * construction and leaves both injected fields unassigned.
 */
package com.evnotor.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportDownloadModel_Factory implements Factory<ReportDownloadModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ReportDownloadModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReportDownloadModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ReportDownloadModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only the repository manager is available while the constructor runs; Gson and Application
    // arrive afterwards through the two static setters.
    ReportDownloadModel instance = new ReportDownloadModel(repositoryManagerProvider.get());
    ReportDownloadModel_MembersInjector.injectGson(instance, gsonProvider.get());
    ReportDownloadModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ReportDownloadModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ReportDownloadModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Without the field-injection step, any use of mGson or mApplication on this model sees whatever
   * the class itself assigns, not the graph's instances.
   */
  public static ReportDownloadModel newReportDownloadModel(
      IRepositoryManager repositoryManager) {
    return new ReportDownloadModel(repositoryManager);
  }
}
