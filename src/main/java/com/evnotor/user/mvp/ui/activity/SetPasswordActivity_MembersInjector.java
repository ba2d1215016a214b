/*
 * Completes a SetPasswordActivity with its presenter under Dagger's MembersInjector interface.
 * injectMembers forwards to injectActivity, which fetches one presenter from the stored provider
 * and passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evnotor.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evnotor.user.mvp.presenter.SetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordActivity_MembersInjector
    implements MembersInjector<SetPasswordActivity> {
  private final Provider<SetPasswordPresenter> presenterProvider;

  public SetPasswordActivity_MembersInjector(Provider<SetPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetPasswordActivity> create(
      Provider<SetPasswordPresenter> presenterProvider) {
    return new SetPasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SetPasswordActivity instance) {
    // Delegates entirely, so injectMembers and injectActivity have the same effect; a repeated
    // call requests another presenter from the provider.
    injectActivity(instance);
  }

  public void injectActivity(SetPasswordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
