/*
 * Builds VerifyPhoneModel objects from a repository manager alone. get() delegates to
 * provideInstance, while the static create() and newInstance() give the same construction, with no
 * field injection step for this model.
 */
package com.evnotor.user.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPhoneModel_Factory implements Factory<VerifyPhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public VerifyPhoneModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public VerifyPhoneModel get() {
    // Not cached, so every call constructs a new model and queries the provider again.
    return provideInstance(repositoryManagerProvider);
  }

  public static VerifyPhoneModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VerifyPhoneModel(repositoryManagerProvider.get());
  }

  public static VerifyPhoneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VerifyPhoneModel_Factory(repositoryManagerProvider);
  }

  public static VerifyPhoneModel newInstance(IRepositoryManager repositoryManager) {
    return new VerifyPhoneModel(repositoryManager);
  }
}
