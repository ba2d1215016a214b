/*
 * Fills the mGson and mApplication fields of an AuthPolicyModel that already exists, taking each
 * value from a Provider at the moment injection runs rather than when the injector is built. The
 * static setters assign the fields directly, so both fields must stay visible within this package.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AuthPolicyModel_MembersInjector implements MembersInjector<AuthPolicyModel> {
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public AuthPolicyModel_MembersInjector(Provider<Gson> gsonProviderProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProviderProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AuthPolicyModel> create(Provider<Gson> gsonProviderProvider,
      Provider<Application> applicationProvider) {
    return new AuthPolicyModel_MembersInjector(gsonProviderProvider, applicationProvider);
}


  /**
   * Queries both providers on every call and overwrites whatever the fields held before, so a
   * second injection can swap in different objects.
   */
  @Override
  public void injectMembers(AuthPolicyModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Static so a caller that has just built a model can set the field without creating an injector;
   * the value is stored as given, null included.
   */
  public static void injectGson(AuthPolicyModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(AuthPolicyModel instance, Application application) {
    instance.mApplication = application;
  }
}
