/*
 * Assigns the error handler, the application and Gson to a ReportDownloadPresenter that already
 * exists. injectMembers forwards to injectPresenter, which takes one value from each provider and
 * passes it to a static setter that writes the field. ReportDownloadPresenter_Factory calls the
 * same setters after construction, so both routes set the fields identically.
 */
package com.evnotor.account.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportDownloadPresenter_MembersInjector
    implements MembersInjector<ReportDownloadPresenter> {
  /**
   * Read on every injection, so it controls whether presenters share a handler.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public ReportDownloadPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ReportDownloadPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new ReportDownloadPresenter_MembersInjector(
        rxErrorHandlerProvider, applicationProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ReportDownloadPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Error handler, application and Gson are set in that order, and a repeated call overwrites all
   * three.
   */
  public void injectPresenter(ReportDownloadPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectErrorHandler(
      ReportDownloadPresenter instance, RxErrorHandler errorHandler) {
    // A direct assignment, so the field must be reachable from this package.
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(
      ReportDownloadPresenter instance, Application application) {
    // Stores the given application with no check.
    instance.mApplication = application;
  }

  public static void injectGson(ReportDownloadPresenter instance, Gson gson) {
    // Replaces any previously held Gson; the last call wins.
    instance.mGson = gson;
  }
}
