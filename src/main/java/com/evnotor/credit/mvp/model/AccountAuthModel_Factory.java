/*
 * Builds AccountAuthModel instances in two steps: the constructor receives the IRepositoryManager,
 * then the Gson and Application fields are filled through AccountAuthModel_MembersInjector's
 * static setters. get() produces a new instance on each call, since nothing here caches the
 * result. newAccountAuthModel performs only the constructor step.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountAuthModel_Factory implements Factory<AccountAuthModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AccountAuthModel_Factory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountAuthModel get() {
    return provideInstance(managerProvider, gsonProvider, applicationProvider);
  }

  public static AccountAuthModel provideInstance(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Each provider is asked once per call, in the order manager, Gson, Application.
    AccountAuthModel instance = new AccountAuthModel(managerProvider.get());
    AccountAuthModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AccountAuthModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AccountAuthModel_Factory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AccountAuthModel_Factory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Does not assign mGson or mApplication itself, so a caller using this must inject them
   * afterwards, for instance through the members injector.
   */
  public static AccountAuthModel newAccountAuthModel(IRepositoryManager manager) {
    return new AccountAuthModel(manager);
  }
}
