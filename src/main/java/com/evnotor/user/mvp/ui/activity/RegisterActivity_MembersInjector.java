/*
 * Gives a RegisterActivity its presenter. The stored provider is read inside injectActivity, which
 * injectMembers calls, and the presenter it returns goes to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evnotor.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evnotor.user.mvp.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenter> presenterProvider;

  public RegisterActivity_MembersInjector(Provider<RegisterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterPresenter> presenterProvider) {
    // Static factory with the same effect as the constructor, returning the injector typed as a
    // MembersInjector<RegisterActivity>.
    return new RegisterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
