/*
 * Supplies the presenter to an OrderConfirmActivity. injectMembers forwards to injectActivity,
 * which asks the stored provider for one OrderConfirmPresenter per injection. When it comes from
 * OrderConfirmPresenter_Factory, the presenter arrives with its fields already set.
 */
package com.evnotor.merchant.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evnotor.merchant.mvp.presenter.OrderConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives an OrderConfirmActivity its presenter through BaseActivity_MembersInjector.injectMPresenter.
 */
public final class OrderConfirmActivity_MembersInjector implements MembersInjector<OrderConfirmActivity> {
  private final Provider<OrderConfirmPresenter> presenterProvider;

  public OrderConfirmActivity_MembersInjector(Provider<OrderConfirmPresenter> presenterProvider) {
    // Only the provider is kept, and no presenter is fetched yet.
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OrderConfirmActivity instance) {
    injectActivity(instance);
  }

  public static MembersInjector<OrderConfirmActivity> create(
      Provider<OrderConfirmPresenter> presenterProvider) {
    return new OrderConfirmActivity_MembersInjector(presenterProvider);
  }

  public void injectActivity(OrderConfirmActivity instance) {
    // get runs here on every injection, so a second call with an unscoped provider replaces the
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
