/*
 * Injects Gson and Application into an existing AuthAccountModel by writing its fields directly.
 * injectMembers reads each provider once and delegates to the two static setters, which
 * AuthAccountModel_Factory also calls right after construction.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthAccountModel_MembersInjector implements MembersInjector<AuthAccountModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AuthAccountModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AuthAccountModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AuthAccountModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AuthAccountModel instance) {
    // If gsonProvider.get() throws, mApplication is not assigned by this call.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(AuthAccountModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(AuthAccountModel instance, Application application) {
    // Stores the argument as given, null included.
    instance.mApplication = application;
  }
}
