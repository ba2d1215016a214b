/*
 * Assigns the Gson and Application fields of a RecordListModel that already exists. injectMembers
 * asks each provider for a value on every call and hands it to the static setters.
 * RecordListModel_Factory invokes those setters with values it resolved itself. Because the
 * setters write the fields directly, the fields must be visible within this package, and each call
 * replaces the previous reference.
 */
package com.evnotor.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordListModel_MembersInjector implements MembersInjector<RecordListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RecordListModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RecordListModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RecordListModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(RecordListModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Stores gson as given, null included, replacing any earlier value.
   */
  public static void injectGson(RecordListModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(RecordListModel instance, Application application) {
    instance.mApplication = application;
  }
}
