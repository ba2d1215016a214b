/*
 * Fills the mGson and mApplication fields of an existing ServiceDetailModel. injectMembers obtains
 * fresh values from the two providers on each call and passes them to the static setters.
 * ServiceDetailModel_Factory calls those setters directly with values it already holds. The direct
 * writes require the fields to be reachable from this package, and a repeat injection replaces the
 * old references.
 */
package com.evnotor.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceDetailModel_MembersInjector
    implements MembersInjector<ServiceDetailModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ServiceDetailModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ServiceDetailModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ServiceDetailModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ServiceDetailModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Assigns gson as given with no null check, overwriting any earlier value.
   */
  public static void injectGson(ServiceDetailModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(ServiceDetailModel instance, Application application) {
    instance.mApplication = application;
  }
}
