/*
 * Assigns the Gson and Application fields of an already built SetPasswordModel. injectMembers
 * draws both from stored providers, and SetPasswordModel_Factory calls the static setters directly
 * with values it has fetched.
 */
package com.evnotor.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordModel_MembersInjector implements MembersInjector<SetPasswordModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SetPasswordModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SetPasswordModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SetPasswordModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SetPasswordModel instance) {
    // Matches the order in provideInstance: Gson, then Application.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(SetPasswordModel instance, Gson gson) {
    // No null check, so a null argument is stored unchanged, and a repeat call replaces the field.
    instance.mGson = gson;
  }

  public static void injectApplication(SetPasswordModel instance, Application application) {
    instance.mApplication = application;
  }
}
