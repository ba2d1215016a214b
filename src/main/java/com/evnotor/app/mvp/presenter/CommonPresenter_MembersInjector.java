/*
 * Assigns three fields of an existing CommonPresenter: errorHandler, application and appManager.
 * injectMembers hands off to injectFields, which takes one value from each stored provider and
 * passes it to the matching static setter. CommonPresenter_Factory calls those same setters right
 * after its constructor step, so both routes fill the fields identically.
 */
package com.evnotor.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonPresenter_MembersInjector implements MembersInjector<CommonPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public CommonPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<CommonPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new CommonPresenter_MembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(CommonPresenter instance) {
    injectFields(instance);
  }

  // Fields are set in a fixed order: error handler, then Application, then AppManager. An
  // exception from one provider leaves the later fields untouched.
  public void injectFields(CommonPresenter instance) {
    setErrorHandler(instance, errorHandlerProvider.get());
    setApplication(instance, applicationProvider.get());
    setAppManager(instance, appManagerProvider.get());
  }

  // Each setter writes its field directly, so the fields must be reachable from this package.
  public static void setErrorHandler(CommonPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(CommonPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setAppManager(CommonPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
