/*
 * Injects a ServerActivity with one ServerPresenter. Each injectMembers call takes a single value
 * from the stored provider and passes it to BaseActivity_MembersInjector.injectMPresenter, so the
 * activity gets whatever instance the provider returns at that moment.
 */
package com.evnotor.app.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evnotor.app.mvp.presenter.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerActivity_MembersInjector implements MembersInjector<ServerActivity> {
  private final Provider<ServerPresenter> mPresenterProvider;

  public ServerActivity_MembersInjector(Provider<ServerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServerActivity> create(Provider<ServerPresenter> mPresenterProvider) {
    return new ServerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
