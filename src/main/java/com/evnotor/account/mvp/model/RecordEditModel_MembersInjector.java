/*
 * Injects Gson and Application into the fields of an existing RecordEditModel. injectMembers
 * obtains a fresh value from each provider on every call and delegates to the static setters.
 * RecordEditModel_Factory calls those setters directly after construction. Repeated calls replace
 * both references, and the fields must not be private since they are assigned from this package.
 */
package com.evnotor.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordEditModel_MembersInjector implements MembersInjector<RecordEditModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RecordEditModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RecordEditModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RecordEditModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(RecordEditModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null gson leaves mGson null.
   */
  public static void injectGson(RecordEditModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(RecordEditModel instance, Application application) {
    instance.mApplication = application;
  }
}
