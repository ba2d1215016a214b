/*
 * Creates RecordListModel instances in two phases: the repository manager is passed to the
 * constructor, then Gson and Application are written into fields by
 * RecordListModel_MembersInjector's static methods. Every get call resolves all three providers
 * and returns a new model. create builds a factory around the providers. newRecordListModel
 * constructs without field injection, so mGson and mApplication stay unassigned there.
 */
package com.evnotor.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordListModel_Factory implements Factory<RecordListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RecordListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RecordListModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static RecordListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Constructor first, fields second, so code in the RecordListModel constructor cannot rely on
    // the Gson or Application injected just below.
    RecordListModel instance = new RecordListModel(repositoryManagerProvider.get());
    RecordListModel_MembersInjector.injectGson(instance, gsonProvider.get());
    RecordListModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static RecordListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RecordListModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Useful where the caller controls field injection itself; the result needs mGson and
   * mApplication set separately before any code that depends on them runs.
   */
  public static RecordListModel newRecordListModel(IRepositoryManager repositoryManager) {
    return new RecordListModel(repositoryManager);
  }
}
