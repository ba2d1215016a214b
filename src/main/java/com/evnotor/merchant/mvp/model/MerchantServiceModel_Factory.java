/*
 * Makes MerchantServiceModel instances: provideInstance constructs one around the
 * IRepositoryManager from managerProvider, then has MerchantServiceModel_MembersInjector set its
 * Gson and Application fields. get always delegates to provideInstance with the stored providers
 * and keeps no reference to the model it returns, so repeated calls build separate models.
 */
package com.evnotor.merchant.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantServiceModel_Factory implements Factory<MerchantServiceModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MerchantServiceModel_Factory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Dependencies are resolved here, at request time, not when the factory is built.
   */
  @Override
  public MerchantServiceModel get() {
    return provideInstance(managerProvider, gsonProvider, applicationProvider);
  }

  public static MerchantServiceModel provideInstance(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Constructor injection happens first, so mGson and mApplication are still unset while the
    // constructor body runs.
    MerchantServiceModel instance = new MerchantServiceModel(managerProvider.get());
    MerchantServiceModel_MembersInjector.injectGson(instance, gsonProvider.get());
    MerchantServiceModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MerchantServiceModel_Factory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MerchantServiceModel_Factory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Only the manager is supplied; Gson and Application are not injected on this path.
   */
  public static MerchantServiceModel newMerchantServiceModel(IRepositoryManager manager) {
    return new MerchantServiceModel(manager);
  }
}
