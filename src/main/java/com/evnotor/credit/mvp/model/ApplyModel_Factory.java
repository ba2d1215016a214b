/*
 * Creates ApplyModel objects: the repository manager goes through the constructor, and Gson plus
 * Application are then assigned via ApplyModel_MembersInjector before the instance is returned.
 * create wraps the three providers in a factory whose get() repeats this whole sequence every
 * time.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyModel_Factory implements Factory<ApplyModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ApplyModel_Factory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplyModel get() {
    return provideInstance(managerProvider, gsonProvider, applicationProvider);
  }

  public static ApplyModel provideInstance(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Construction must come first because the field setters that follow need an existing instance
    // to write into.
    ApplyModel instance = new ApplyModel(managerProvider.get());
    ApplyModel_MembersInjector.injectGson(instance, gsonProvider.get());
    ApplyModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ApplyModel_Factory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ApplyModel_Factory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor only: the Gson and Application fields still have to be supplied separately.
   */
  public static ApplyModel newApplyModel(IRepositoryManager manager) {
    return new ApplyModel(manager);
  }
}
