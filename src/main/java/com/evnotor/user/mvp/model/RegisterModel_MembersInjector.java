/*
 * Fills the Gson and Application fields of an existing RegisterModel. injectMembers takes both
 * from stored providers, while RegisterModel_Factory calls the static setters directly with values
 * it has already fetched.
 */
package com.evnotor.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterModel_MembersInjector implements MembersInjector<RegisterModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RegisterModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RegisterModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RegisterModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(RegisterModel instance) {
    // Same order as provideInstance: Gson first, then Application.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(RegisterModel instance, Gson gson) {
    // Plain assignment without a null check; a later call overwrites the earlier value.
    instance.mGson = gson;
  }

  public static void injectApplication(RegisterModel instance, Application application) {
    // Follows the same rule as injectGson.
    instance.mApplication = application;
  }
}
