/*
 * Sets a UserFragment's presenter. injectMembers delegates to injectFragment, which asks the
 * stored provider for a presenter and passes it on to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.evnotor.user.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.evnotor.user.mvp.presenter.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFragment_MembersInjector implements MembersInjector<UserFragment> {
  private final Provider<UserPresenter> presenterProvider;

  public UserFragment_MembersInjector(Provider<UserPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserFragment> create(Provider<UserPresenter> presenterProvider) {
    // Static factory equivalent to the public constructor, returning the interface type.
    return new UserFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(UserFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

}
