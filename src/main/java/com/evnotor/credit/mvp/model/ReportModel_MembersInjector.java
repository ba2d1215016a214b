/*
 * Sets the Gson and Application fields on a ReportModel that already exists. Values come from the
 * stored providers in injectMembers or are passed straight to the static helpers, which
 * ReportModel_Factory also uses.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportModel_MembersInjector implements MembersInjector<ReportModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ReportModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ReportModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ReportModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ReportModel instance) {
    // Injects Gson before Application and fetches both from the providers on every call,
    // overwriting earlier values.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(ReportModel instance, Gson gson) {
    // Direct assignment, so mGson must not be private in ReportModel.
    instance.mGson = gson;
  }

  public static void injectApplication(ReportModel instance, Application application) {
    instance.mApplication = application;
  }
}
