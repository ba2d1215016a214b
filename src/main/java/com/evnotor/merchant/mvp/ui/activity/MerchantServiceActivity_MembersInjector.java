/*
 * Supplies the presenter to a MerchantServiceActivity. injectMembers hands off to injectActivity,
 * which takes one presenter from the stored provider at injection time. This class holds no
 * presenter itself, so reuse depends on the provider's scope.
 */
package com.evnotor.merchant.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evnotor.merchant.mvp.presenter.MerchantServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives a MerchantServiceActivity its presenter through BaseActivity_MembersInjector.injectMPresenter.
 */
public final class MerchantServiceActivity_MembersInjector implements MembersInjector<MerchantServiceActivity> {
  private final Provider<MerchantServicePresenter> presenterProvider;

  public MerchantServiceActivity_MembersInjector(
      Provider<MerchantServicePresenter> presenterProvider) {
    // Only stores the provider, and the presenter is not built here.
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MerchantServiceActivity instance) {
    injectActivity(instance);
  }

  public static MembersInjector<MerchantServiceActivity> create(
      Provider<MerchantServicePresenter> presenterProvider) {
    return new MerchantServiceActivity_MembersInjector(presenterProvider);
  }

  public void injectActivity(MerchantServiceActivity instance) {
    // The presenter and its dependencies are created when this line calls get. Running injection
    // twice with an unscoped provider swaps in a new presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
