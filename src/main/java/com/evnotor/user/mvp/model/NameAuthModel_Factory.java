/*
 * Builds NameAuthModel objects from a repository manager alone. get() delegates to
 * provideInstance, and the static create() and newInstance() give the same construction, with no
 * field injection step for this model.
 */
package com.evnotor.user.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NameAuthModel_Factory implements Factory<NameAuthModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NameAuthModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public NameAuthModel get() {
    // Each call constructs a new model and queries the provider again.
    return provideInstance(repositoryManagerProvider);
  }

  public static NameAuthModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NameAuthModel(repositoryManagerProvider.get());
  }

  public static NameAuthModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NameAuthModel_Factory(repositoryManagerProvider);
  }

  public static NameAuthModel newInstance(IRepositoryManager repositoryManager) {
    return new NameAuthModel(repositoryManager);
  }
}
