/*
 * Builds MerchantDetailModel objects in two stages: the constructor receives the
 * IRepositoryManager, then MerchantDetailModel_MembersInjector writes Gson and Application into
 * its fields. get runs provideInstance with the three providers saved at construction, so each
 * call yields a new model, while the values inside it are whatever the providers return.
 */
package com.evnotor.merchant.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantDetailModel_Factory implements Factory<MerchantDetailModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MerchantDetailModel_Factory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MerchantDetailModel get() {
    return provideInstance(managerProvider, gsonProvider, applicationProvider);
  }

  public static MerchantDetailModel provideInstance(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Fields are filled only after the constructor returns, so code in MerchantDetailModel's
    // constructor sees mGson and mApplication unset.
    MerchantDetailModel instance = new MerchantDetailModel(managerProvider.get());
    MerchantDetailModel_MembersInjector.injectGson(instance, gsonProvider.get());
    MerchantDetailModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MerchantDetailModel_Factory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MerchantDetailModel_Factory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds a model with just the manager; it does not inject Gson or Application, so a caller
   * using it must set those fields itself.
   */
  public static MerchantDetailModel newMerchantDetailModel(IRepositoryManager manager) {
    return new MerchantDetailModel(manager);
  }
}
