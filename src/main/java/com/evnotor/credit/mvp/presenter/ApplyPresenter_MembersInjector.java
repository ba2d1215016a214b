/*
 * Sets the error handler and Application fields on an existing ApplyPresenter. injectMembers
 * resolves both providers on each call and passes the values to the static setters, which
 * ApplyPresenter_Factory also calls after construction.
 */
package com.evnotor.credit.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyPresenter_MembersInjector implements MembersInjector<ApplyPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public ApplyPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ApplyPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new ApplyPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider);}

  @Override
  public void injectMembers(ApplyPresenter instance) {
    // Calling this again on the same presenter replaces both fields with the providers' current
    // values.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectRxErrorHandler(ApplyPresenter instance, RxErrorHandler rxErrorHandler) {
    // A direct package-level field write; a null value is stored without a check.
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(ApplyPresenter instance, Application application) {
    instance.mApplication = application;
  }
}
