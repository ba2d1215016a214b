/*
 * Injects Gson and Application into the fields of a constructed ReportDownloadModel. injectMembers
 * resolves one value from each provider per call and forwards it to the static setters.
 * ReportDownloadModel_Factory uses those setters directly during creation. The fields are assigned
 * from this package, so they cannot be private, and a second injection overwrites the first.
 */
package com.evnotor.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportDownloadModel_MembersInjector
    implements MembersInjector<ReportDownloadModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ReportDownloadModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ReportDownloadModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ReportDownloadModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ReportDownloadModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Sets mGson to the given object without a null check; a later call replaces it.
   */
  public static void injectGson(ReportDownloadModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(ReportDownloadModel instance, Application application) {
    instance.mApplication = application;
  }
}
