/*
 * Creates OperateAnalysisModel instances for the injection graph. The repository manager goes into
 * the constructor, and then Gson and Application are set as fields through
 * OperateAnalysisModel_MembersInjector. Each get call resolves the three providers afresh and
 * returns a new object, so no instance is cached here. newOperateAnalysisModel skips field
 * injection and returns a model whose mGson and mApplication are left unassigned.
 */
package com.evnotor.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperateAnalysisModel_Factory implements Factory<OperateAnalysisModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OperateAnalysisModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OperateAnalysisModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static OperateAnalysisModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction comes first because the setters need an existing instance, so the constructor
    // runs without access to the injected Gson or Application.
    OperateAnalysisModel instance = new OperateAnalysisModel(repositoryManagerProvider.get());
    OperateAnalysisModel_MembersInjector.injectGson(instance, gsonProvider.get());
    OperateAnalysisModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static OperateAnalysisModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OperateAnalysisModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Only the constructor argument is supplied here, and the caller is left to fill the two fields
   * if the model relies on them.
   */
  public static OperateAnalysisModel newOperateAnalysisModel(
      IRepositoryManager repositoryManager) {
    return new OperateAnalysisModel(repositoryManager);
  }
}
