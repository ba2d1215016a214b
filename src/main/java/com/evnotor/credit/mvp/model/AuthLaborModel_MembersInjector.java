/*
 * Sets the Gson and Application dependencies on an existing AuthLaborModel by direct field writes.
 * The static setters serve both injectMembers, which sources values from the providers, and
 * AuthLaborModel_Factory, which passes values it has already fetched.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthLaborModel_MembersInjector implements MembersInjector<AuthLaborModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AuthLaborModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AuthLaborModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AuthLaborModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AuthLaborModel instance) {
    // Gson is written first; a failure in gsonProvider leaves mApplication unassigned by this
    // call.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(AuthLaborModel instance, Gson gson) {
    // Null is stored unchanged; there is no check.
    instance.mGson = gson;
  }

  public static void injectApplication(AuthLaborModel instance, Application application) {
    instance.mApplication = application;
  }
}
