/*
 * Supplies a LoginActivity's presenter. The injector keeps one provider, and each injectMembers
 * call goes through injectActivity, which pulls a presenter from it and hands it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evnotor.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evnotor.user.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(LoginActivity instance) {
    // get() runs once per injection; whether two injections share a presenter depends on how the
    // provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

}
