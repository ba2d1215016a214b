/*
 * Gives a ReportDownloadActivity its presenter by taking one from the stored provider and passing
 * it to the base activity's presenter setter.
 */
package com.evnotor.account.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evnotor.account.mvp.presenter.ReportDownloadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportDownloadActivity_MembersInjector implements MembersInjector<ReportDownloadActivity> {
  private final Provider<ReportDownloadPresenter> presenterProvider;

  public ReportDownloadActivity_MembersInjector(
      Provider<ReportDownloadPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReportDownloadActivity> create(
      Provider<ReportDownloadPresenter> presenterProvider) {
    return new ReportDownloadActivity_MembersInjector(presenterProvider);
  }

  // Delegates to injectActivity. Every call asks the provider again, so whether the activity gets
  // a new or an existing presenter is up to that provider.
  @Override
  public void injectMembers(ReportDownloadActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(ReportDownloadActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
