/*
 * Supplies the presenter to an OrderListActivity. injectMembers forwards to injectActivity, which
 * asks the stored provider for one OrderListPresenter at injection time. That presenter has an
 * error handler and application but no Gson.
 */
package com.evnotor.merchant.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evnotor.merchant.mvp.presenter.OrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives an OrderListActivity its presenter through BaseActivity_MembersInjector.injectMPresenter.
 */
public final class OrderListActivity_MembersInjector implements MembersInjector<OrderListActivity> {
  private final Provider<OrderListPresenter> presenterProvider;

  public OrderListActivity_MembersInjector(Provider<OrderListPresenter> presenterProvider) {
    // The provider is stored without being called.
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OrderListActivity instance) {
    injectActivity(instance);
  }

  public static MembersInjector<OrderListActivity> create(
      Provider<OrderListPresenter> presenterProvider) {
    return new OrderListActivity_MembersInjector(presenterProvider);
  }

  public void injectActivity(OrderListActivity instance) {
    // get is called on every injection, so with an unscoped provider a repeated injection gives
    // the activity a new presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
