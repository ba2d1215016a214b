/*
 * Sets up a SetPhoneActivity's presenter. One provider is held, and each injection passes a single
 * presenter fetched from it to BaseActivity_MembersInjector.injectMPresenter through
 * injectActivity.
 */
package com.evnotor.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evnotor.user.mvp.presenter.SetPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPhoneActivity_MembersInjector implements MembersInjector<SetPhoneActivity> {
  /**
   * Held for the injector's whole life and read on every injection; it is not checked for null
   * when stored.
   */
  private final Provider<SetPhonePresenter> presenterProvider;

  public SetPhoneActivity_MembersInjector(Provider<SetPhonePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetPhoneActivity> create(
      Provider<SetPhonePresenter> presenterProvider) {
    return new SetPhoneActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SetPhoneActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(SetPhoneActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
