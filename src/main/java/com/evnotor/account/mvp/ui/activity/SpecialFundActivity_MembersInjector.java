/*
 * Gives a SpecialFundActivity its presenter by taking one from the stored provider and passing it
 * to the base activity's presenter setter.
 */
package com.evnotor.account.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evnotor.account.mvp.presenter.SpecialFundPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpecialFundActivity_MembersInjector implements MembersInjector<SpecialFundActivity> {
  private final Provider<SpecialFundPresenter> presenterProvider;

  public SpecialFundActivity_MembersInjector(Provider<SpecialFundPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpecialFundActivity> create(
      Provider<SpecialFundPresenter> presenterProvider) {
    return new SpecialFundActivity_MembersInjector(presenterProvider);
  }

  // Delegates to injectActivity, which asks the provider on each call; the presenter the provider
  // returns then replaces any presenter set before.
  @Override
  public void injectMembers(SpecialFundActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(SpecialFundActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
