/*
 * Supplies the presenter to a MerchantDetailActivity. injectMembers forwards to injectActivity,
 * which asks the stored provider for one presenter at the moment of injection. How long that
 * presenter lives is decided by the provider's scope, not by this class.
 */
package com.evnotor.merchant.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evnotor.merchant.mvp.presenter.MerchantDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives a MerchantDetailActivity its presenter through BaseActivity_MembersInjector.injectMPresenter.
 */
public final class MerchantDetailActivity_MembersInjector implements MembersInjector<MerchantDetailActivity> {
  private final Provider<MerchantDetailPresenter> presenterProvider;

  public MerchantDetailActivity_MembersInjector(
      Provider<MerchantDetailPresenter> presenterProvider) {
    // Only keeps the provider, so no presenter exists yet.
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MerchantDetailActivity instance) {
    injectActivity(instance);
  }

  public static MembersInjector<MerchantDetailActivity> create(
      Provider<MerchantDetailPresenter> presenterProvider) {
    return new MerchantDetailActivity_MembersInjector(presenterProvider);
  }

  public void injectActivity(MerchantDetailActivity instance) {
    // The provider is called here, so the presenter and all its dependencies are built at
    // injection time. With an unscoped provider, a second call gives the activity a new presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
