/*
 * Supplies the presenter to a MerchantListActivity. injectMembers forwards to injectActivity,
 * which fetches one presenter from the stored provider when injection happens. Whether activities
 * share a presenter depends on the provider's scope.
 */
package com.evnotor.merchant.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evnotor.merchant.mvp.presenter.MerchantListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives a MerchantListActivity its presenter through BaseActivity_MembersInjector.injectMPresenter.
 */
public final class MerchantListActivity_MembersInjector implements MembersInjector<MerchantListActivity> {
  private final Provider<MerchantListPresenter> presenterProvider;

  public MerchantListActivity_MembersInjector(Provider<MerchantListPresenter> presenterProvider) {
    // Nothing is fetched yet, since the provider is only stored.
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MerchantListActivity instance) {
    injectActivity(instance);
  }

  public static MembersInjector<MerchantListActivity> create(
      Provider<MerchantListPresenter> presenterProvider) {
    return new MerchantListActivity_MembersInjector(presenterProvider);
  }

  public void injectActivity(MerchantListActivity instance) {
    // Calling the provider here builds the presenter during injection. Injecting again with an
    // unscoped provider replaces the activity's presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
