/*
 * Builds an AccountModel in two steps: constructor injection with the repository manager, then
 * field injection of Gson and Application through AccountModel_MembersInjector's static setters.
 * get and provideInstance resolve each of the three providers once per call, so every call
 * constructs a new AccountModel. create only wraps the providers. newAccountModel runs the
 * constructor alone and leaves the two injected fields unassigned.
 */
package com.evnotor.account.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountModel_Factory implements Factory<AccountModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AccountModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static AccountModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor body runs before the two setters below, so code inside it cannot see the
    // injected mGson or mApplication.
    AccountModel instance = new AccountModel(repositoryManagerProvider.get());
    AccountModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AccountModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AccountModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AccountModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Callers of this method must assign mGson and mApplication themselves, for example through
   * AccountModel_MembersInjector.injectMembers, if the model needs them.
   */
  public static AccountModel newAccountModel(IRepositoryManager repositoryManager) {
    return new AccountModel(repositoryManager);
  }
}
