/*
 * Assembles ApplyModifyModel instances by passing the IRepositoryManager to the constructor and
 * then setting the Gson and Application fields with ApplyModifyModel_MembersInjector's static
 * helpers. The factory keeps only the three providers, and each get() builds and returns a
 * separate object. newApplyModifyModel offers the constructor step alone.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyModifyModel_Factory implements Factory<ApplyModifyModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ApplyModifyModel_Factory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplyModifyModel get() {
    return provideInstance(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static, so the same build sequence is usable without instantiating the factory; no members
   * injector instance is created on this path.
   */
  public static ApplyModifyModel provideInstance(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    ApplyModifyModel instance = new ApplyModifyModel(managerProvider.get());
    ApplyModifyModel_MembersInjector.injectGson(instance, gsonProvider.get());
    ApplyModifyModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ApplyModifyModel_Factory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ApplyModifyModel_Factory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns an object whose Gson and Application fields are not set by this method.
   */
  public static ApplyModifyModel newApplyModifyModel(IRepositoryManager manager) {
    return new ApplyModifyModel(manager);
  }
}
