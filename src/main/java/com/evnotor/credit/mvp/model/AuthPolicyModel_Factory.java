/*
 * Builds AuthPolicyModel instances by handing the IRepositoryManager to the constructor and then
 * writing Gson and Application through AuthPolicyModel_MembersInjector's static setters, in that
 * order. get() reruns this on every call, so each call returns a new instance. newAuthPolicyModel
 * performs only the constructor step.
 */
package com.evnotor.credit.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthPolicyModel_Factory implements Factory<AuthPolicyModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AuthPolicyModel_Factory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AuthPolicyModel get() {
    return provideInstance(managerProvider, gsonProvider, applicationProvider);
  }

  public static AuthPolicyModel provideInstance(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Constructing first is required because the injector's setters write into an existing object.
    AuthPolicyModel instance = new AuthPolicyModel(managerProvider.get());
    AuthPolicyModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AuthPolicyModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AuthPolicyModel_Factory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AuthPolicyModel_Factory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Does not assign mGson or mApplication; a caller that needs them must supply them separately.
   */
  public static AuthPolicyModel newAuthPolicyModel(IRepositoryManager manager) {
    return new AuthPolicyModel(manager);
  }
}
