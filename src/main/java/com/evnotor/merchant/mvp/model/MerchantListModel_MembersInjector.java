/*
 * Writes Gson and Application into a MerchantListModel that already exists. injectMembers takes
 * one value from each provider and delegates to the static helpers, which
 * MerchantListModel_Factory calls directly after constructing a model.
 */
package com.evnotor.merchant.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantListModel_MembersInjector implements MembersInjector<MerchantListModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MerchantListModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MerchantListModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MerchantListModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MerchantListModel instance) {
    // Order is Gson then Application; a repeated call replaces both fields with fresh provider
    // values.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(MerchantListModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(MerchantListModel instance, Application application) {
    // Assigns mApplication directly, so that field must not be private.
    instance.mApplication = application;
  }
}
