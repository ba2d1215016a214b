/*
 * Sets the mGson and mApplication fields on a CreditModel that has already been constructed, using
 * providers held since the injector was created. CreditModel_Factory calls the two static setters
 * right after it builds a model, so those fields must remain reachable from this package.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CreditModel_MembersInjector implements MembersInjector<CreditModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CreditModel_MembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CreditModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CreditModel_MembersInjector(gsonProvider, applicationProvider);
}


  /**
   * Fetches values from both providers on each call and overwrites the fields each time.
   */
  @Override
  public void injectMembers(CreditModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(CreditModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(CreditModel instance, Application application) {
    instance.mApplication = application;
  }
}
