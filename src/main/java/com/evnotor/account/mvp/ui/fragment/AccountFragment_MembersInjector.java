/*
 * Gives an AccountFragment its presenter by taking one from the stored provider and passing it to
 * the base fragment's presenter setter.
 */
package com.evnotor.account.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.evnotor.account.mvp.presenter.AccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<AccountPresenter> presenterProvider;

  public AccountFragment_MembersInjector(Provider<AccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<AccountPresenter> presenterProvider) {
    return new AccountFragment_MembersInjector(presenterProvider);
  }

  // Delegates to injectFragment. Each call asks the provider again, so the presenter may be new or
  // shared depending on that provider.
  @Override
  public void injectMembers(AccountFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(AccountFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
