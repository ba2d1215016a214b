/*
 * Fills the Gson and Application fields of an existing ScoreModel, either from the stored
 * providers through injectMembers or from values passed to the static helpers, which
 * ScoreModel_Factory calls too.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreModel_MembersInjector implements MembersInjector<ScoreModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ScoreModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ScoreModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ScoreModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ScoreModel instance) {
    // Order is Gson then Application, and every call asks both providers again, replacing any
    // earlier field values.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(ScoreModel instance, Gson gson) {
    // Writes straight into the field, which must therefore be visible within this package.
    instance.mGson = gson;
  }

  public static void injectApplication(ScoreModel instance, Application application) {
    instance.mApplication = application;
  }
}
