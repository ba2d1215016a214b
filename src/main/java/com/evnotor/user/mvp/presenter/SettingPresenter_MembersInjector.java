/*
 * Sets mErrorHandler and mAppManager on an existing SettingPresenter. injectMembers draws one
 * value from each of the two stored providers and assigns them in that order through the static
 * setters. The factory also calls these setters right after construction.
 */
package com.evnotor.user.mvp.presenter;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenter_MembersInjector implements MembersInjector<SettingPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  public SettingPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<SettingPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider) {
    return new SettingPresenter_MembersInjector(errorHandlerProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(SettingPresenter instance) {
    // Every injection call draws again from the providers, so a second call on the same presenter
    // may replace both fields.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectErrorHandler(SettingPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectAppManager(SettingPresenter instance, AppManager appManager) {
    // This is a plain field write, so the field must be reachable from this package.
    instance.mAppManager = appManager;
  }
}
