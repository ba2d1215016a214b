/*
 * Fills a ForgetPasswordActivity with its presenter through Dagger's MembersInjector contract. The
 * constructor or create stores a presenter provider. injectMembers delegates to injectActivity,
 * which asks the provider for a presenter and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evnotor.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evnotor.user.mvp.presenter.ForgetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordActivity_MembersInjector implements MembersInjector<ForgetPasswordActivity> {
  /**
   * Not checked for null when stored, so a null provider only fails with a NullPointerException
   * once injection runs.
   */
  private final Provider<ForgetPasswordPresenter> presenterProvider;

  public ForgetPasswordActivity_MembersInjector(
      Provider<ForgetPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgetPasswordActivity> create(
      Provider<ForgetPasswordPresenter> presenterProvider) {
    return new ForgetPasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(ForgetPasswordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
