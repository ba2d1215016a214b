/*
 * Sets the Gson and Application fields on an existing StandardModel, all at once through
 * injectMembers using the stored providers, or one at a time through the static helpers that
 * StandardModel_Factory also uses.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StandardModel_MembersInjector implements MembersInjector<StandardModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StandardModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<StandardModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new StandardModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(StandardModel instance) {
    // Gson is set before Application; each call pulls new values from both providers and
    // overwrites the fields.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(StandardModel instance, Gson gson) {
    // Assigns the field directly, so mGson must be reachable from this package.
    instance.mGson = gson;
  }

  public static void injectApplication(StandardModel instance, Application application) {
    instance.mApplication = application;
  }
}
