/*
 * Fills the Gson and Application fields of an already built ForgetPasswordModel. injectMembers
 * pulls each value from its stored provider, while ForgetPasswordModel_Factory calls the static
 * setters directly with values it has already fetched.
 */
package com.evnotor.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordModel_MembersInjector implements MembersInjector<ForgetPasswordModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ForgetPasswordModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ForgetPasswordModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ForgetPasswordModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordModel instance) {
    // Gson comes first, then Application, the same order provideInstance uses, so both paths query
    // the providers alike.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(ForgetPasswordModel instance, Gson gson) {
    // Plain assignment with no null check; a second call replaces the earlier value.
    instance.mGson = gson;
  }

  public static void injectApplication(ForgetPasswordModel instance, Application application) {
    instance.mApplication = application;
  }
}
