/*
 * Completes an ApplyModifyModel by assigning its Gson and Application fields from the given values
 * or providers. injectMembers is the provider-driven path; the two static methods are the direct
 * path that ApplyModifyModel_Factory uses right after calling the constructor.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyModifyModel_MembersInjector implements MembersInjector<ApplyModifyModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ApplyModifyModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ApplyModifyModel> create(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ApplyModifyModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ApplyModifyModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(ApplyModifyModel instance, Gson gson) {
    // No null check is made before assigning.
    instance.mGson = gson;
  }

  public static void injectApplication(ApplyModifyModel instance, Application application) {
    instance.mApplication = application;
  }
}
