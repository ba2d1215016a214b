/*
 * Fills the Gson and Application fields of an existing MerchantDetailModel. injectMembers pulls
 * one value from each stored provider and hands them to the static injectGson and
 * injectApplication, which MerchantDetailModel_Factory also calls right after construction.
 */
package com.evnotor.merchant.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantDetailModel_MembersInjector
    implements MembersInjector<MerchantDetailModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MerchantDetailModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MerchantDetailModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MerchantDetailModel_MembersInjector(gsonProvider, applicationProvider);
  }

  /**
   * Gson is set before Application; both fields are overwritten on every call.
   */
  @Override
  public void injectMembers(MerchantDetailModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(MerchantDetailModel instance, Gson gson) {
    // Direct assignment requires mGson to be non-private and visible within this package.
    instance.mGson = gson;
  }

  public static void injectApplication(MerchantDetailModel instance, Application application) {
    instance.mApplication = application;
  }
}
