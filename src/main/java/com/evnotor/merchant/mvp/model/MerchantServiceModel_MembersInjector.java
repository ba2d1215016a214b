/*
 * Sets the Gson and Application fields of a MerchantServiceModel after it has been constructed.
 * injectMembers reads one value from each stored provider and passes them to the static injectGson
 * and injectApplication, which MerchantServiceModel_Factory also uses after creating the model.
 */
package com.evnotor.merchant.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantServiceModel_MembersInjector
    implements MembersInjector<MerchantServiceModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MerchantServiceModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MerchantServiceModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MerchantServiceModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MerchantServiceModel instance) {
    // Gson goes in first, then Application; each call overwrites any earlier values.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(MerchantServiceModel instance, Gson gson) {
    // The field is assigned directly, so it must be accessible from this package.
    instance.mGson = gson;
  }

  public static void injectApplication(MerchantServiceModel instance, Application application) {
    instance.mApplication = application;
  }
}
