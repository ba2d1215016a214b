/*
 * Sets the four injected fields of an existing UserPresenter: mErrorHandler, mApplication,
 * mAppManager and mLoadingDialog. injectMembers draws one value from each stored provider and
 * applies the static setters in that order. The factory calls the same setters right after
 * construction, so both routes leave the presenter with the same fields set.
 */
package com.evnotor.user.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.evnotor.commonres.widgets.dialog.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserPresenter_MembersInjector implements MembersInjector<UserPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Provider for the dialog, read only inside injectMembers and once per call.
   */
  private final Provider<LoadingDialog> loadingDialogProvider;

  public UserPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  public static MembersInjector<UserPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<LoadingDialog> loadingDialogProvider) {
    return new UserPresenter_MembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider, loadingDialogProvider);
  }

  @Override
  public void injectMembers(UserPresenter instance) {
    // Each setter overwrites its field, so running injectMembers twice replaces all four fields
    // with newly drawn values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  /**
   * Each static setter is a plain field write that needs the field to be reachable from this
   * package, and none of them checks for null.
   */
  public static void injectErrorHandler(UserPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(UserPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(UserPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectLoadingDialog(UserPresenter instance, LoadingDialog loadingDialog) {
    instance.mLoadingDialog = loadingDialog;
  }
}
