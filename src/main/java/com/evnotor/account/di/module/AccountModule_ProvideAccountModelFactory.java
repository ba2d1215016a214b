/*
 * Supplies the account contract model by passing an AccountModel, taken from the given provider,
 * to the module's provideModel, and turns a null result into a NullPointerException. get runs
 * through proxyProvideAccountModel, which fetches the model, then provideAccountModel; create is
 * the static way to build the factory.
 */
package com.evnotor.account.di.module;

import com.evnotor.account.mvp.contract.AccountContract;
import com.evnotor.account.mvp.model.AccountModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountModelFactory implements Factory<AccountContract.Model> {
  private final AccountModule module;

  private final Provider<AccountModel> modelProvider;

  public AccountModule_ProvideAccountModelFactory(
      AccountModule module, Provider<AccountModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Nothing is kept between calls, so each get asks modelProvider and provideModel again; whether
   * the same object returns depends on the provider passed in.
   */
  @Override
  public AccountContract.Model get() {
    return proxyProvideAccountModel(module, modelProvider);
  }

  public static AccountContract.Model proxyProvideAccountModel(
      AccountModule instance, Provider<AccountModel> modelProvider) {
    return provideAccountModel(instance, modelProvider.get());
  }

  public static AccountModule_ProvideAccountModelFactory create(
      AccountModule module, Provider<AccountModel> modelProvider) {
    return new AccountModule_ProvideAccountModelFactory(module, modelProvider);
  }

  public static AccountContract.Model provideAccountModel(AccountModule instance, AccountModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
