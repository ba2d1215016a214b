/*
 * Supplies a VersionActivity with its VersionPresenter. injectMembers pulls one value from the
 * stored provider per call and passes it to BaseActivity_MembersInjector.injectMPresenter; if that
 * provider wraps VersionPresenter_Factory, each call yields a newly built presenter.
 */
package com.evnotor.app.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evnotor.app.mvp.presenter.VersionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionActivity_MembersInjector implements MembersInjector<VersionActivity> {
  private final Provider<VersionPresenter> mPresenterProvider;

  public VersionActivity_MembersInjector(Provider<VersionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VersionActivity> create(Provider<VersionPresenter> mPresenterProvider) {
    return new VersionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VersionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
