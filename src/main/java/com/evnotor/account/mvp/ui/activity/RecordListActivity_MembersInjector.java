/*
 * Gives a RecordListActivity its presenter by pulling one from the stored provider and passing it
 * to the base activity's presenter setter.
 */
package com.evnotor.account.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evnotor.account.mvp.presenter.RecordListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordListActivity_MembersInjector implements MembersInjector<RecordListActivity> {
  private final Provider<RecordListPresenter> presenterProvider;

  public RecordListActivity_MembersInjector(Provider<RecordListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecordListActivity> create(
      Provider<RecordListPresenter> presenterProvider) {
    return new RecordListActivity_MembersInjector(presenterProvider);
  }

  // Delegates to injectActivity, which fetches from the provider on every call; repeated injection
  // replaces the activity's presenter with the provider's latest result.
  @Override
  public void injectMembers(RecordListActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(RecordListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
