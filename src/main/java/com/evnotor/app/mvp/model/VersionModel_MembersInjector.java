/*
 * Sets the gson and application fields of an existing VersionModel from two stored providers.
 * injectMembers delegates to injectFields, which asks each provider once and passes the results to
 * the static setters. VersionModel_Factory calls those same setters after its constructor step.
 */
package com.evnotor.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VersionModel_MembersInjector implements MembersInjector<VersionModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VersionModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<VersionModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VersionModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(VersionModel instance) {
    injectFields(instance);
  }

  // Gson is requested and set before Application. If the gson provider throws, application stays
  // unchanged.
  public void injectFields(VersionModel instance) {
    setGson(instance, gsonProvider.get());
    setApplication(instance, applicationProvider.get());
  }

  public static void setGson(VersionModel instance, Gson gson) {
    instance.gson = gson;
  }

  // Plain field write with no null check.
  public static void setApplication(VersionModel instance, Application application) {
    instance.application = application;
  }
}
