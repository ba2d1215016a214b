/*
 * Sets the two injected fields of an existing SetPasswordPresenter, errorHandler and application,
 * by direct field assignment. injectMembers reads each stored provider once and applies the static
 * setters in a fixed order, error handler first. The factory calls the same static setters right
 * after construction, so both paths fill the same fields.
 */
package com.evnotor.user.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetPasswordPresenter_MembersInjector implements MembersInjector<SetPasswordPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public SetPasswordPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SetPasswordPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider) {
    return new SetPasswordPresenter_MembersInjector(errorHandlerProvider, applicationProvider);
  }

  @Override
  public void injectMembers(SetPasswordPresenter instance) {
    // Each call draws new values from the providers, so injecting the same presenter twice can
    // replace the fields with different objects unless the providers return a shared one.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectErrorHandler(SetPasswordPresenter instance,
      RxErrorHandler errorHandler) {
    // Direct assignment needs the field to be visible from this package, so making it private
    // would break this line.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SetPasswordPresenter instance, Application application) {
    instance.application = application;
  }
}
