/*
 * Assigns the Gson and Application fields of an already built PowerEditModel from two providers.
 * injectMembers does both at once; the static helpers, also used by PowerEditModel_Factory, do one
 * field each.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PowerEditModel_MembersInjector implements MembersInjector<PowerEditModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PowerEditModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<PowerEditModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PowerEditModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(PowerEditModel instance) {
    // Fields are filled in this order, Gson then Application, and both providers are queried again
    // on each call, replacing earlier values.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(PowerEditModel instance, Gson gson) {
    // A direct field write, so mGson cannot be private in PowerEditModel.
    instance.mGson = gson;
  }

  public static void injectApplication(PowerEditModel instance, Application application) {
    instance.mApplication = application;
  }
}
