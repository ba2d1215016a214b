/*
 * Gives an OperateAnalysisActivity its presenter by taking one from the stored provider and
 * passing it to the base activity's presenter setter.
 */
package com.evnotor.account.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evnotor.account.mvp.presenter.OperateAnalysisPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OperateAnalysisActivity_MembersInjector implements MembersInjector<OperateAnalysisActivity> {
  private final Provider<OperateAnalysisPresenter> presenterProvider;

  public OperateAnalysisActivity_MembersInjector(
      Provider<OperateAnalysisPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OperateAnalysisActivity> create(
      Provider<OperateAnalysisPresenter> presenterProvider) {
    return new OperateAnalysisActivity_MembersInjector(presenterProvider);
  }

  // Delegates to injectActivity. Every call asks the provider again, so whether the activity
  // receives a new presenter or a shared one depends only on that provider.
  @Override
  public void injectMembers(OperateAnalysisActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(OperateAnalysisActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
