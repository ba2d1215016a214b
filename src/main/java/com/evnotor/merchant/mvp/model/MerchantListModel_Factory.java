/*
 * Creates a MerchantListModel for each get: the manager from managerProvider goes into the
 * constructor, and the Gson and Application values are then assigned through
 * MerchantListModel_MembersInjector. The providers are stored at construction and read only when a
 * model is built, so no dependency is resolved earlier.
 */
package com.evnotor.merchant.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantListModel_Factory implements Factory<MerchantListModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MerchantListModel_Factory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MerchantListModel get() {
    return provideInstance(managerProvider, gsonProvider, applicationProvider);
  }

  public static MerchantListModel provideInstance(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor runs before any field injection, so during construction mGson and
    // mApplication still hold their default values.
    MerchantListModel instance = new MerchantListModel(managerProvider.get());
    MerchantListModel_MembersInjector.injectGson(instance, gsonProvider.get());
    MerchantListModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Returned fully injected; the instance is not kept, so the next get builds another.
    return instance;
  }

  public static MerchantListModel_Factory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MerchantListModel_Factory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor-only path: the returned model has not had Gson or Application injected.
   */
  public static MerchantListModel newMerchantListModel(IRepositoryManager manager) {
    return new MerchantListModel(manager);
  }
}
