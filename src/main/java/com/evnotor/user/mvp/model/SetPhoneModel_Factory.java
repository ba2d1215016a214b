/*
 * Builds SetPhoneModel objects from a repository manager alone. get() delegates to
 * provideInstance, while the static create() and newInstance() give the same construction, which
 * has no field injection step for this model.
 */
package com.evnotor.user.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPhoneModel_Factory implements Factory<SetPhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SetPhoneModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SetPhoneModel get() {
    // Not cached, so each call constructs a new model and queries the provider again.
    return provideInstance(repositoryManagerProvider);
  }

  public static SetPhoneModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SetPhoneModel(repositoryManagerProvider.get());
  }

  public static SetPhoneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SetPhoneModel_Factory(repositoryManagerProvider);
  }

  public static SetPhoneModel newInstance(IRepositoryManager repositoryManager) {
    return new SetPhoneModel(repositoryManager);
  }
}
