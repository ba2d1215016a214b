/*
 * Fills the three injectable fields of a CommonPresenter that already exists. injectMembers reads
 * each provider once and hands the value to a static setter. CommonPresenter_Factory also calls
 * these setters directly, right after it constructs a presenter.
 */
package com.evnotor.user.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonPresenter_MembersInjector implements MembersInjector<CommonPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public CommonPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<CommonPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new CommonPresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(CommonPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The field is assigned directly, which works only because mErrorHandler is reachable from this
   * package, so it cannot be private in CommonPresenter.
   */
  public static void injectErrorHandler(
      CommonPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(CommonPresenter instance, Application application) {
    instance.mApplication = application;
  }

  /**
   * AppManager is injected for CommonPresenter and LoginPresenter but not for the other presenters
   * in this package.
   */
  public static void injectAppManager(CommonPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
