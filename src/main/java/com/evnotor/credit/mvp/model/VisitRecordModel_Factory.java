/*
 * Provides VisitRecordModel objects for Dagger in two steps: the constructor receives the
 * repository manager, then VisitRecordModel_MembersInjector assigns Gson and Application. The
 * three providers are only stored here and are read each time get() runs.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitRecordModel_Factory implements Factory<VisitRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VisitRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VisitRecordModel get() {
    // Each call goes through provideInstance and so yields a separate, newly built model.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static VisitRecordModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    VisitRecordModel instance = new VisitRecordModel(repositoryManagerProvider.get());
    // These assignments follow the constructor, so the VisitRecordModel constructor cannot depend
    // on mGson or mApplication having been set by this path.
    VisitRecordModel_MembersInjector.injectGson(instance, gsonProvider.get());
    VisitRecordModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static VisitRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VisitRecordModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns a model with only the constructor applied; its Gson and Application fields still need
   * injecting.
   */
  public static VisitRecordModel newVisitRecordModel(IRepositoryManager repositoryManager) {
    return new VisitRecordModel(repositoryManager);
  }
}
