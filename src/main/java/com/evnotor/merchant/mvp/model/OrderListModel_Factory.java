/*
 * Builds OrderListModel objects for Dagger. get forwards the three stored providers to the static
 * provideInstance. That method passes the repository manager to the constructor, then sets Gson
 * and Application through OrderListModel_MembersInjector's static setters. create wraps the
 * providers in a new factory. newInstance calls only the constructor and skips the field
 * injection.
 */
package com.evnotor.merchant.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListModel_Factory implements Factory<OrderListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderListModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static OrderListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Constructs first because the setters need an object to write into. Every get call takes new
    // values from each provider, so sharing depends on how the providers are scoped.
    OrderListModel instance = new OrderListModel(repositoryManagerProvider.get());
    OrderListModel_MembersInjector.injectGson(instance, gsonProvider.get());
    OrderListModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static OrderListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Does not set mGson or mApplication; those stay as the constructor leaves them unless a caller
   * injects them.
   */
  public static OrderListModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderListModel(repositoryManager);
  }
}
