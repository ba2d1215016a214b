/*
 * Writes the Gson and Application dependencies into an already constructed AccountAuthModel by
 * direct field assignment. injectMembers draws one value from each provider per call; the static
 * injectGson and injectApplication are the same setters that AccountAuthModel_Factory calls after
 * construction.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountAuthModel_MembersInjector implements MembersInjector<AccountAuthModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AccountAuthModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AccountAuthModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AccountAuthModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AccountAuthModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(AccountAuthModel instance, Gson gson) {
    // A null argument is stored as given; no check is made.
    instance.mGson = gson;
  }

  public static void injectApplication(AccountAuthModel instance, Application application) {
    instance.mApplication = application;
  }
}
