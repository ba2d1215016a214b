/*
 * Supplies the presenter to an OrderDetailActivity. injectMembers goes through injectActivity,
 * which takes one OrderDetailPresenter from the stored provider during injection. Sharing between
 * activities depends on that provider's scope.
 */
package com.evnotor.merchant.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evnotor.merchant.mvp.presenter.OrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives an OrderDetailActivity its presenter through BaseActivity_MembersInjector.injectMPresenter.
 */
public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<OrderDetailPresenter> presenterProvider;

  public OrderDetailActivity_MembersInjector(Provider<OrderDetailPresenter> presenterProvider) {
    // Keeps the provider only, and no presenter is created in the constructor.
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    injectActivity(instance);
  }

  public static MembersInjector<OrderDetailActivity> create(
      Provider<OrderDetailPresenter> presenterProvider) {
    return new OrderDetailActivity_MembersInjector(presenterProvider);
  }

  public void injectActivity(OrderDetailActivity instance) {
    // The presenter is built when this get runs. Injecting again with an unscoped provider
    // installs a different one.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
