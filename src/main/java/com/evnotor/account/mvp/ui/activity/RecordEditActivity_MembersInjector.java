/*
 * Gives a RecordEditActivity its presenter by taking one from the stored provider and handing it
 * to the base activity's presenter setter.
 */
package com.evnotor.account.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evnotor.account.mvp.presenter.RecordEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordEditActivity_MembersInjector implements MembersInjector<RecordEditActivity> {
  private final Provider<RecordEditPresenter> presenterProvider;

  public RecordEditActivity_MembersInjector(Provider<RecordEditPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecordEditActivity> create(
      Provider<RecordEditPresenter> presenterProvider) {
    return new RecordEditActivity_MembersInjector(presenterProvider);
  }

  // Delegates to injectActivity, which fetches the presenter anew on each call; whether that
  // presenter is shared or fresh depends on the provider.
  @Override
  public void injectMembers(RecordEditActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(RecordEditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
