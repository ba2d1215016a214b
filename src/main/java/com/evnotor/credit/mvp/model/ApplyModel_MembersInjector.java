/*
 * Sets ApplyModel's mGson and mApplication fields from their providers, for an object built
 * elsewhere. The static setters are shared with ApplyModel_Factory, which calls them directly
 * instead of going through injectMembers.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyModel_MembersInjector implements MembersInjector<ApplyModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ApplyModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ApplyModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ApplyModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ApplyModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(ApplyModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(ApplyModel instance, Application application) {
    // Plain assignment with no null check, overwriting any earlier value.
    instance.mApplication = application;
  }
}
