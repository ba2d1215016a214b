/*
 * Fills the error handler, application and app manager fields of an already constructed
 * VersionPresenter. injectMembers takes one value from each stored provider per call and hands it
 * to the matching static setter. VersionPresenter_Factory calls the same static setters directly
 * with its own providers, so both paths write the same three fields.
 */
package com.evnotor.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VersionPresenter_MembersInjector implements MembersInjector<VersionPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public VersionPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<VersionPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new VersionPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(VersionPresenter instance) {
    // Each call fetches fresh values, so injecting the same presenter twice overwrites its fields
    // with whatever the providers return the second time.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * A plain assignment with no null check, so a null argument is stored as is.
   */
  public static void injectErrorHandler(VersionPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(VersionPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(VersionPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
