/*
 * Injects Gson and Application into an existing PowerManageModel, either through injectMembers,
 * which uses the stored providers, or through the static helpers, which take the values directly
 * and are also called by PowerManageModel_Factory.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PowerManageModel_MembersInjector
    implements MembersInjector<PowerManageModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PowerManageModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<PowerManageModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PowerManageModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(PowerManageModel instance) {
    // Gson goes in first, then Application; calling this again fetches fresh provider values and
    // overwrites both fields.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(PowerManageModel instance, Gson gson) {
    // Assigns the field directly, which requires mGson to be accessible from this package.
    instance.mGson = gson;
  }

  public static void injectApplication(PowerManageModel instance, Application application) {
    instance.mApplication = application;
  }
}
