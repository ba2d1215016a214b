/*
 * Creates MerchantServiceSpModel objects: provideInstance builds one from the manager that
 * managerProvider returns, then sets Gson and Application on it through
 * MerchantServiceSpModel_MembersInjector. get passes the three providers fixed at construction to
 * provideInstance, so every request yields a new model and no dependency is resolved before that
 * request.
 */
package com.evnotor.merchant.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantServiceSpModel_Factory implements Factory<MerchantServiceSpModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MerchantServiceSpModel_Factory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MerchantServiceSpModel get() {
    return provideInstance(managerProvider, gsonProvider, applicationProvider);
  }

  public static MerchantServiceSpModel provideInstance(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The fields are assigned after the constructor finishes, so mGson and mApplication are unset
    // inside the constructor.
    MerchantServiceSpModel instance = new MerchantServiceSpModel(managerProvider.get());
    MerchantServiceSpModel_MembersInjector.injectGson(instance, gsonProvider.get());
    MerchantServiceSpModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    // The instance is returned without being stored in the factory.
    return instance;
  }

  public static MerchantServiceSpModel_Factory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MerchantServiceSpModel_Factory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds with the manager only; no Gson or Application is injected here.
   */
  public static MerchantServiceSpModel newMerchantServiceSpModel(IRepositoryManager manager) {
    return new MerchantServiceSpModel(manager);
  }
}
