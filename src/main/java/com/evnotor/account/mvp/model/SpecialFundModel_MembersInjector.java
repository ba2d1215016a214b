/*
 * Assigns the Gson and Application fields of an existing SpecialFundModel. injectMembers fetches a
 * value from each provider on every call and delegates to the static setters.
 * SpecialFundModel_Factory calls those setters directly with values it has already resolved. The
 * fields are written from this package, so they must not be private, and a repeat call replaces
 * both references.
 */
package com.evnotor.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialFundModel_MembersInjector implements MembersInjector<SpecialFundModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SpecialFundModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SpecialFundModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SpecialFundModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SpecialFundModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Stores gson without a null check, overwriting any earlier value of mGson.
   */
  public static void injectGson(SpecialFundModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(SpecialFundModel instance, Application application) {
    instance.mApplication = application;
  }
}
