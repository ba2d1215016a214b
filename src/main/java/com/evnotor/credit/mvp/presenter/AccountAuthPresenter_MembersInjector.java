/*
 * Sets the error handler and Application fields of an AccountAuthPresenter that already exists.
 * injectMembers reads each provider once per call and passes the values to the static setters,
 * which the factory also calls directly after construction.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountAuthPresenter_MembersInjector
    implements MembersInjector<AccountAuthPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public AccountAuthPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AccountAuthPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new AccountAuthPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider);}

  @Override
  public void injectMembers(AccountAuthPresenter instance) {
    // Injecting the same presenter twice overwrites the earlier values with whatever the providers
    // return now.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectRxErrorHandler(
      AccountAuthPresenter instance, RxErrorHandler rxErrorHandler) {
    // Assigns the field directly, so it needs package access; a null handler is stored as given.
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(AccountAuthPresenter instance, Application application) {
    instance.mApplication = application;
  }
}
