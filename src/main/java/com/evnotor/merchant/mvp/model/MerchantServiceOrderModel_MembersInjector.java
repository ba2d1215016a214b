/*
 * Injects Gson and Application into an already-constructed MerchantServiceOrderModel.
 * injectMembers obtains one value from each provider and hands them to the static injectGson and
 * injectApplication, the same helpers MerchantServiceOrderModel_Factory calls after it creates a
 * model.
 */
package com.evnotor.merchant.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantServiceOrderModel_MembersInjector
    implements MembersInjector<MerchantServiceOrderModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MerchantServiceOrderModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MerchantServiceOrderModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MerchantServiceOrderModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MerchantServiceOrderModel instance) {
    // Gson is assigned before Application, and calling again replaces both.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(MerchantServiceOrderModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(MerchantServiceOrderModel instance, Application application) {
    // Direct field write; mApplication must be visible from this package for this to compile.
    instance.mApplication = application;
  }
}
