/*
 * Gives a VerifyPhoneActivity its presenter. The injector stores one provider, and injectMembers
 * routes through injectActivity, which obtains a presenter from it and passes that to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evnotor.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evnotor.user.mvp.presenter.VerifyPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyPhoneActivity_MembersInjector
    implements MembersInjector<VerifyPhoneActivity> {
  private final Provider<VerifyPhonePresenter> presenterProvider;

  public VerifyPhoneActivity_MembersInjector(Provider<VerifyPhonePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerifyPhoneActivity> create(
      Provider<VerifyPhonePresenter> presenterProvider) {
    // Equivalent to calling the constructor; the result is typed as the MembersInjector interface
    // rather than this class.
    return new VerifyPhoneActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(VerifyPhoneActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
