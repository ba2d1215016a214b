/*
 * Fills an AuthInsuranceModel's Gson and Application fields after construction. injectMembers
 * pulls one value from each provider and hands it to the matching static setter;
 * AuthInsuranceModel_Factory skips the providers here and calls those setters directly.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthInsuranceModel_MembersInjector implements MembersInjector<AuthInsuranceModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AuthInsuranceModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AuthInsuranceModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AuthInsuranceModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AuthInsuranceModel instance) {
    // If gsonProvider.get() throws, mApplication stays unassigned by this call.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(AuthInsuranceModel instance, Gson gson) {
    // Assigns without any null check, replacing an earlier value.
    instance.mGson = gson;
  }

  public static void injectApplication(AuthInsuranceModel instance, Application application) {
    instance.mApplication = application;
  }
}
