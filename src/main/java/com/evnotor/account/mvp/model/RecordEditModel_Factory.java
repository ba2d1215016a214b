/*
 * Produces RecordEditModel objects by constructor injection of the repository manager, followed by
 * field injection of Gson and Application via RecordEditModel_MembersInjector. get forwards to
 * provideInstance, which calls each provider once and so builds a separate model per call. create
 * bundles the providers into a factory. newRecordEditModel performs only the constructor step, so
 * its result lacks the injected fields.
 */
package com.evnotor.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordEditModel_Factory implements Factory<RecordEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RecordEditModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RecordEditModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static RecordEditModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The two setters can only run once the object exists, so anything in the RecordEditModel
    // constructor runs before mGson and mApplication are assigned.
    RecordEditModel instance = new RecordEditModel(repositoryManagerProvider.get());
    RecordEditModel_MembersInjector.injectGson(instance, gsonProvider.get());
    RecordEditModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static RecordEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RecordEditModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * A caller that needs mGson or mApplication on this result must inject them separately, for
   * instance via RecordEditModel_MembersInjector.injectMembers.
   */
  public static RecordEditModel newRecordEditModel(IRepositoryManager repositoryManager) {
    return new RecordEditModel(repositoryManager);
  }
}
