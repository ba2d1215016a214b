/*
 * Creates AuthInsuranceModel instances: the constructor takes the repository manager, and the Gson
 * and Application fields are then filled by AuthInsuranceModel_MembersInjector's static setters.
 * Because get() reruns provideInstance each time, every call yields a new, fully populated object.
 * newAuthInsuranceModel performs construction alone.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInsuranceModel_Factory implements Factory<AuthInsuranceModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AuthInsuranceModel_Factory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AuthInsuranceModel get() {
    return provideInstance(managerProvider, gsonProvider, applicationProvider);
  }

  public static AuthInsuranceModel provideInstance(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // The manager is fetched and passed first because the field setters need the object to exist.
    AuthInsuranceModel instance = new AuthInsuranceModel(managerProvider.get());
    AuthInsuranceModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AuthInsuranceModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them, so no dependency is resolved at creation time.
   */
  public static AuthInsuranceModel_Factory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AuthInsuranceModel_Factory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The Gson and Application fields are not assigned by this method.
   */
  public static AuthInsuranceModel newAuthInsuranceModel(IRepositoryManager manager) {
    return new AuthInsuranceModel(manager);
  }
}
