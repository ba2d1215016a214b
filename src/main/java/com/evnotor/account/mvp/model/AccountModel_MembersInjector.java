/*
 * Fills the mGson and mApplication fields of an already constructed AccountModel. injectMembers
 * pulls one value from each provider on every call and passes it to the static setters.
 * AccountModel_Factory also calls those setters directly with values it has already resolved. The
 * setters overwrite whatever the fields hold, so a second injectMembers call replaces both
 * references.
 */
package com.evnotor.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountModel_MembersInjector implements MembersInjector<AccountModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AccountModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AccountModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AccountModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(AccountModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Assigns the field directly from this package, so mGson in AccountModel must not be private.
   */
  public static void injectGson(AccountModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(AccountModel instance, Application application) {
    instance.mApplication = application;
  }
}
