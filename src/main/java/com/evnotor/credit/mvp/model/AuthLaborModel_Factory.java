/*
 * Supplies AuthLaborModel objects built in a fixed order: the constructor with the
 * IRepositoryManager, then Gson, then Application set via AuthLaborModel_MembersInjector. The
 * factory itself only holds providers and caches nothing, so each get() returns a distinct
 * instance. newAuthLaborModel returns a constructed object without field injection.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthLaborModel_Factory implements Factory<AuthLaborModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AuthLaborModel_Factory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AuthLaborModel get() {
    return provideInstance(managerProvider, gsonProvider, applicationProvider);
  }

  public static AuthLaborModel provideInstance(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Each of the three providers is queried exactly once per call.
    AuthLaborModel instance = new AuthLaborModel(managerProvider.get());
    AuthLaborModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AuthLaborModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers unresolved until get() runs.
   */
  public static AuthLaborModel_Factory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AuthLaborModel_Factory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Callers of this must set mGson and mApplication themselves, for example through the members
   * injector.
   */
  public static AuthLaborModel newAuthLaborModel(IRepositoryManager manager) {
    return new AuthLaborModel(manager);
  }
}
