/*
 * Fills the Gson and Application fields of an existing PolicyCapitalModel from two stored
 * providers. It does this either in one step through injectMembers or one field at a time through
 * the static helpers, which PolicyCapitalModel_Factory also calls.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PolicyCapitalModel_MembersInjector
    implements MembersInjector<PolicyCapitalModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PolicyCapitalModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<PolicyCapitalModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PolicyCapitalModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(PolicyCapitalModel instance) {
    // Gson is assigned before Application, and each call asks both providers again, overwriting
    // any values set earlier.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(PolicyCapitalModel instance, Gson gson) {
    // Writes the field directly, so mGson must remain visible to this package.
    instance.mGson = gson;
  }

  public static void injectApplication(PolicyCapitalModel instance, Application application) {
    instance.mApplication = application;
  }
}
