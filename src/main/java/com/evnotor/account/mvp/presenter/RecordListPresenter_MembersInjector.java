/*
 * Writes the error handler and the application into a RecordListPresenter that already exists.
 * injectMembers calls injectPresenter, which gets one value per provider and stores it via a
 * static setter. RecordListPresenter_Factory calls those setters directly after construction.
 */
package com.evnotor.account.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordListPresenter_MembersInjector implements MembersInjector<RecordListPresenter> {
  /**
   * Consulted each time injectPresenter runs.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public RecordListPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RecordListPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new RecordListPresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider);
  }

  @Override
  public void injectMembers(RecordListPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Fixed order: error handler, then application; repeating the call replaces both values.
   */
  public void injectPresenter(RecordListPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectErrorHandler(
      RecordListPresenter instance, RxErrorHandler errorHandler) {
    // Assigns the field directly, so it must be visible within this package.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(RecordListPresenter instance, Application application) {
    // Overwrites any application already stored, without validation.
    instance.mApplication = application;
  }
}
