/*
 * Supplies MerchantServiceOrderModel objects: the IRepositoryManager from managerProvider is
 * passed to the constructor, and MerchantServiceOrderModel_MembersInjector then fills the Gson and
 * Application fields. Each get runs this sequence again with the providers held since
 * construction, returning a new model per call.
 */
package com.evnotor.merchant.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantServiceOrderModel_Factory
    implements Factory<MerchantServiceOrderModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MerchantServiceOrderModel_Factory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MerchantServiceOrderModel get() {
    return provideInstance(managerProvider, gsonProvider, applicationProvider);
  }

  public static MerchantServiceOrderModel provideInstance(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Field injection follows the constructor, so the constructor cannot rely on mGson or
    // mApplication being set.
    MerchantServiceOrderModel instance = new MerchantServiceOrderModel(managerProvider.get());
    MerchantServiceOrderModel_MembersInjector.injectGson(instance, gsonProvider.get());
    MerchantServiceOrderModel_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    // At this point all three dependencies are in place; nothing is retained, so later calls do
    // not reuse this object.
    return instance;
  }

  public static MerchantServiceOrderModel_Factory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MerchantServiceOrderModel_Factory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Uses the constructor alone and skips the Gson and Application injection done by
   * provideInstance.
   */
  public static MerchantServiceOrderModel newMerchantServiceOrderModel(IRepositoryManager manager) {
    return new MerchantServiceOrderModel(manager);
  }
}
