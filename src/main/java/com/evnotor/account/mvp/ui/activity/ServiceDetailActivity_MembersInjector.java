/*
 * Gives a ServiceDetailActivity its presenter by taking one from the stored provider and handing
 * it to the base activity's presenter setter.
 */
package com.evnotor.account.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evnotor.account.mvp.presenter.ServiceDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceDetailActivity_MembersInjector implements MembersInjector<ServiceDetailActivity> {
  private final Provider<ServiceDetailPresenter> presenterProvider;

  public ServiceDetailActivity_MembersInjector(
      Provider<ServiceDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServiceDetailActivity> create(
      Provider<ServiceDetailPresenter> presenterProvider) {
    return new ServiceDetailActivity_MembersInjector(presenterProvider);
  }

  // Delegates to injectActivity; a second injection asks the provider again and overwrites the
  // presenter that the first injection set.
  @Override
  public void injectMembers(ServiceDetailActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(ServiceDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
