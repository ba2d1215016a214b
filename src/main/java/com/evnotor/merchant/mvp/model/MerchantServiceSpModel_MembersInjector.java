/*
 * Completes a constructed MerchantServiceSpModel by setting its Gson and Application fields.
 * injectMembers reads one value from each stored provider and passes them on to the static
 * injectGson and injectApplication, which MerchantServiceSpModel_Factory also calls right after
 * construction.
 */
package com.evnotor.merchant.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantServiceSpModel_MembersInjector
    implements MembersInjector<MerchantServiceSpModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MerchantServiceSpModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MerchantServiceSpModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MerchantServiceSpModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MerchantServiceSpModel instance) {
    // Gson first, then Application; repeated calls overwrite both fields.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(MerchantServiceSpModel instance, Gson gson) {
    // Plain field assignment, so mGson cannot be private in the model; no null check is made, so a
    // null provider value is stored as is.
    instance.mGson = gson;
  }

  public static void injectApplication(MerchantServiceSpModel instance, Application application) {
    instance.mApplication = application;
  }
}
