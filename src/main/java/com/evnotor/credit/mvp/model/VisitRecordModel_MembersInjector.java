/*
 * Injects Gson and Application into an existing VisitRecordModel, either from the stored providers
 * through injectMembers or from values handed to the static helpers, which
 * VisitRecordModel_Factory also calls.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitRecordModel_MembersInjector implements MembersInjector<VisitRecordModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VisitRecordModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<VisitRecordModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new VisitRecordModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(VisitRecordModel instance) {
    // Gson is filled before Application, and both providers are queried anew on each call,
    // overwriting earlier values.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(VisitRecordModel instance, Gson gson) {
    // A direct field write, so mGson cannot be private in VisitRecordModel.
    instance.mGson = gson;
  }

  public static void injectApplication(VisitRecordModel instance, Application application) {
    instance.mApplication = application;
  }
}
