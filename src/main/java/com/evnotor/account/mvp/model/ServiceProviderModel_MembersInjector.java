/*
 * Injects Gson and Application into the fields of a ServiceProviderModel that has already been
 * constructed. injectMembers takes a fresh value from each provider per call and forwards it to
 * the static setters. ServiceProviderModel_Factory calls those setters directly after
 * construction. Field writes from this package require the fields not to be private, and calling
 * injectMembers again overwrites both references.
 */
package com.evnotor.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceProviderModel_MembersInjector
    implements MembersInjector<ServiceProviderModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ServiceProviderModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ServiceProviderModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ServiceProviderModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(ServiceProviderModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Plain assignment that accepts null and replaces any value mGson held before.
   */
  public static void injectGson(ServiceProviderModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(ServiceProviderModel instance, Application application) {
    instance.mApplication = application;
  }
}
