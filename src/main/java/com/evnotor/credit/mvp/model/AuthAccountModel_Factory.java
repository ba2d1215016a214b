/*
 * Produces AuthAccountModel objects by constructing each with an IRepositoryManager and then
 * filling mGson and mApplication through AuthAccountModel_MembersInjector. get(), provideInstance
 * and create share this path; newAuthAccountModel stops after the constructor and leaves field
 * injection to the caller.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthAccountModel_Factory implements Factory<AuthAccountModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers; no dependency is fetched until get() is called.
   */
  public AuthAccountModel_Factory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AuthAccountModel get() {
    return provideInstance(managerProvider, gsonProvider, applicationProvider);
  }

  public static AuthAccountModel provideInstance(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // A fresh object per call: nothing is cached, so two get() calls return different instances.
    AuthAccountModel instance = new AuthAccountModel(managerProvider.get());
    AuthAccountModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AuthAccountModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AuthAccountModel_Factory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AuthAccountModel_Factory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Suits callers that set the fields separately, since this method does not assign them.
   */
  public static AuthAccountModel newAuthAccountModel(IRepositoryManager manager) {
    return new AuthAccountModel(manager);
  }
}
