/*
 * Fills mErrorHandler, mApplication and mAppManager on an existing VerifyPhonePresenter.
 * injectMembers reads each of the three stored providers once and applies the static setters in
 * that order. The factory calls the same setters right after construction, so both paths set the
 * same fields.
 */
package com.evnotor.user.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VerifyPhonePresenter_MembersInjector implements MembersInjector<VerifyPhonePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public VerifyPhonePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<VerifyPhonePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new VerifyPhonePresenter_MembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(VerifyPhonePresenter instance) {
    // A second call on the same presenter draws again and overwrites all three fields.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The static setters are plain field writes: they accept null and need each field to be visible
   * from this package.
   */
  public static void injectErrorHandler(VerifyPhonePresenter instance,
      RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(VerifyPhonePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(VerifyPhonePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
