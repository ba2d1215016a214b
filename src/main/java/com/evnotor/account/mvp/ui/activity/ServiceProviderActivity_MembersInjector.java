/*
 * Gives a ServiceProviderActivity its presenter by taking one from the stored provider and passing
 * it to the base activity's presenter setter.
 */
package com.evnotor.account.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evnotor.account.mvp.presenter.ServiceProviderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceProviderActivity_MembersInjector implements MembersInjector<ServiceProviderActivity> {
  private final Provider<ServiceProviderPresenter> presenterProvider;

  public ServiceProviderActivity_MembersInjector(
      Provider<ServiceProviderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServiceProviderActivity> create(
      Provider<ServiceProviderPresenter> presenterProvider) {
    return new ServiceProviderActivity_MembersInjector(presenterProvider);
  }

  // Delegates to injectActivity. Every call asks the provider again, so whether the presenter is
  // newly made or reused depends only on that provider.
  @Override
  public void injectMembers(ServiceProviderActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(ServiceProviderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
