/*
 * Supplies the account contract view by returning the module's getView result, throwing a
 * NullPointerException with the shown message if that result is null. get, the proxy and create
 * all route to the static provideAccountView.
 */
package com.evnotor.account.di.module;

import com.evnotor.account.mvp.contract.AccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountModule_ProvideAccountViewFactory implements Factory<AccountContract.View> {
  private final AccountModule module;

  public AccountModule_ProvideAccountViewFactory(AccountModule module) {
    this.module = module;
  }

  /**
   * Keeps no result; each call asks the module again, so callers that need one shared view must
   * cache it themselves.
   */
  @Override
  public AccountContract.View get() {
    return proxyProvideAccountView(module);
  }

  public static AccountContract.View proxyProvideAccountView(AccountModule instance) {
    return provideAccountView(instance);
  }

  public static AccountModule_ProvideAccountViewFactory create(AccountModule module) {
    return new AccountModule_ProvideAccountViewFactory(module);
  }

  public static AccountContract.View provideAccountView(AccountModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
